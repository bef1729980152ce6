// Stand-in for AMap's route-calculation outcome: its description ("success", or why it failed).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final String errorDescription;

    public AMapCalcRouteResult(String errorDescription) { this.errorDescription = errorDescription; }

    public String getErrorDescription() { return errorDescription; }
}

// Stand-in for AMap's ride route answer: only named by the route listener; the code asks for driving routes only.
package com.amap.api.services.route;

public class RideRouteResult {
}

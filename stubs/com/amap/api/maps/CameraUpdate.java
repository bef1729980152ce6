// Stand-in for AMap's camera move: a rule that turns the current camera into the next one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Rule {
        CameraPosition next(CameraPosition current, AMap map);
    }

    final Rule rule;

    CameraUpdate(Rule rule) { this.rule = rule; }
}

/*
 * Test-only changes to the fake backend's park data, made directly on its JSON state.
 */
package backend

/** Makes the backend's next near-park query fail (a park with an unreadable latitude); reset() restores it. */
fun BackendServer.breakParkCoordinates() {
    state.root.getAsJsonArray("parks")[0].asJsonObject.addProperty("lat", "x")
}

/** Adds [n] car parks a few metres apart beside the first (附近停车场1..n, none named 赣州); reset() drops them. */
fun BackendServer.addParksBesideTheFirst(n: Int) {
    val parks = state.root.getAsJsonArray("parks")
    for (i in 1..n) parks.add(parks[0].asJsonObject.deepCopy().apply {
        // For i = 1 the copy gets parkid Q001 and lat 25.8311. Every other field, longitude
        // included, is copied from the first park.
        addProperty("parkid", "Q%03d".format(i))
        addProperty("parkname", "附近停车场$i")
        addProperty("address", "章贡区长征大道${i}号")
        addProperty("lat", "25.83${10 + i}")
    })
}

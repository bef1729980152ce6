package backend

/** Makes the backend's next near-park query fail (a park with an unreadable latitude); reset() restores it. */
fun BackendServer.breakParkCoordinates() {
    state.root.getAsJsonArray("parks")[0].asJsonObject.addProperty("lat", "x")
}

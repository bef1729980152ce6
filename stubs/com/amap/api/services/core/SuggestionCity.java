// Stand-in for AMap's "try this city" hint of a POI search that found nothing in the asked city: one per city
// that has matches.
package com.amap.api.services.core;

public class SuggestionCity {
}

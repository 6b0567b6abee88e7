// Stand-in for the AMap services SDK's RideRouteResult: only a type in OnRouteSearchListener; the
// stand-in RouteSearch plans drive routes only.
package com.amap.api.services.route;

public class RideRouteResult {
}

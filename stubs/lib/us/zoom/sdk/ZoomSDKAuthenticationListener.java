// Stand-in for the Zoom SDK (not served by any registry): the listener types MakeAnAppointmentActivity implements.
package us.zoom.sdk;

public interface ZoomSDKAuthenticationListener {
    void onZoomSDKLoginResult(long result);

    void onZoomSDKLogoutResult(long result);

    void onZoomIdentityExpired();
}

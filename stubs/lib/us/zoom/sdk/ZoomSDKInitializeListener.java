// Stand-in for the Zoom SDK (not served by any registry): the listener types MakeAnAppointmentActivity implements.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);
}

// Stand-in for the Zoom SDK (not served by any registry): the listener types MakeAnAppointmentActivity implements.
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode);
}

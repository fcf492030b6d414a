// Stand-in for the Zoom SDK (not served by any registry): the listener types MakeAnAppointmentActivity implements.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE, MEETING_STATUS_INMEETING
}

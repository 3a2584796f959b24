// Stand-in for Google's datatransport TransportScheduleCallback (not served): told when a report send was scheduled.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}

/*
 * Joins TelephonyCallback with CallStateListener so subclasses supply only onCallStateChanged.
 */
package app.radio.service;

import android.telephony.TelephonyCallback;

public abstract class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {}

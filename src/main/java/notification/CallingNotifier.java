package notification;

/**
 * The notification of a ringing or missed call that the call screens (NimCallActivity, RoomVp)
 * hold a field for; their activeCallingNotifier/activeMissCallNotifier/cancelCallingNotifier
 * post nothing, so it has no members.
 */
public class CallingNotifier {
}

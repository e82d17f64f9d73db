// Stand-in for the carrier's number verification behind JVerification (one-key login): a login
// token is issued for the line number of the device's SIM, and the app's server (the backend
// stand-in, in the same process) exchanges the token for that number once.
package cn.jiguang.verifysdk.stub;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CarrierHub {
    private static final Map<String, String> numbers = new ConcurrentHashMap<>();

    private CarrierHub() {
    }

    /** A login token for the line number (what the carrier gives the SDK on the device). */
    public static String issueToken(String number) {
        String token = UUID.randomUUID().toString();
        numbers.put(token, number);
        return token;
    }

    /** The number a login token was issued for, or null; a token is good for one exchange. */
    public static String numberOf(String token) {
        return token == null ? null : numbers.remove(token);
    }
}

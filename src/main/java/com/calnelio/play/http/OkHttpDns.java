package com.calnelio.play.http;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Host name resolver of the app's HTTP clients; resolves through the system resolver.
 */
public class OkHttpDns implements Dns {
    private static volatile OkHttpDns instance;

    private OkHttpDns(Context context) {
    }

    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttpDns.class) {
                if (instance == null) {
                    instance = new OkHttpDns(context);
                }
            }
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}

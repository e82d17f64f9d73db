// Stand-in for Baidu location's listener base class, subclassed in MainActivity.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

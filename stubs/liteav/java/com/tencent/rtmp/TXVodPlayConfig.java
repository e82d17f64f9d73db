// Stand-in for Tencent LiteAV's TXVodPlayConfig (not served): where the player caches what it plays.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;

    public void setCacheFolderPath(String path) {
        this.cacheFolderPath = path;
    }

}

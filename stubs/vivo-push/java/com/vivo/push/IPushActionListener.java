// Stand-in for vivo push's action listener, used by MainActivity for the alias binding result.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

// Stand-in for the B4X library class CallSubUtils; the app only initializes it.
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;

public class callsubutils {
    public String _initialize(BA _ba) {
        return "";
    }
}

// Stand-in for the B4X library class CallSubUtils; the app only initializes it.
package br.com.as2.oracaododia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class callsubutils implements B4AClass {
    public BA ba;

    public BA getBA() {
        return ba;
    }

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, "br.com.as2.oracaododia.callsubutils");
        return "";
    }
}

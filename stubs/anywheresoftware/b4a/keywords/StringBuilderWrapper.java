// Stand-in for the B4A runtime's StringBuilder (anywheresoftware.b4a.keywords.StringBuilderWrapper).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String text) {
        getObject().append(text);
        return this;
    }

    public int getLength() {
        return getObject().length();
    }

    /** Removes the characters from startOffset (inclusive) to endOffset (exclusive). */
    public StringBuilderWrapper Remove(int startOffset, int endOffset) {
        getObject().delete(startOffset, endOffset);
        return this;
    }

    public String ToString() {
        return getObject().toString();
    }
}

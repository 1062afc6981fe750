/*
 * Starts main and calls utils helpers with its BA, checking string extraction, integer parsing,
 * orientation, centering a view in its parent, a selector background and the transition call.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.StateListDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void helpersComputeFromTheirInputAndTheTransitionStopsAtItsEmptiedClassName() throws Exception {
        main m = AppHost.startMain();
        BA ba = m.activityBA;
        assertEquals("b", utils._extractbetween(ba, "a[b]c", "[", "]"));
        // When the end marker comes before the start marker, the result is empty.
        assertEquals("", utils._extractbetween(ba, "a]b[c", "[", "]"));
        // Negative input and non-numbers both give 0.
        assertEquals("12 0 0", utils._parseintorzero(ba, "12") + " " + utils._parseintorzero(ba, "-3") + " " + utils._parseintorzero(ba, "x"));
        assertTrue(utils._isportrait(ba, m._activity));
        PanelWrapper parent = panel(ba), view = panel(ba);
        m._activity.AddView(parent.getObject(), 10, 20, 300, 400);
        parent.AddView(view.getObject(), 0, 0, 100, 50);
        ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view.getObject());
        ConcreteViewWrapper p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent.getObject());
        utils._centerhorizontally(ba, v, p);
        utils._centervertically(ba, v, p);
        // Centering adds the parent's own offset: left 10 + (300 - 100) / 2 = 110 and top 20 +
        // (400 - 50) / 2 = 195.
        assertEquals("110,195", view.getLeft() + "," + view.getTop());
        view.setColor(0xFFFFFFFF);
        utils._setselectorbackground(ba, view);
        // The selector set as the view's background has three states.
        assertEquals(3, ((StateListDrawable) view.getBackground()).getStateCount());
        // The transition call is expected to throw ClassNotFoundException rather than run.
        assertThrows(ClassNotFoundException.class, () -> utils._overridetransition(ba, utils._animation_zoom_enter, utils._animation_zoom_exit));
    }

    private static PanelWrapper panel(BA ba) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba, "");
        return p;
    }
}

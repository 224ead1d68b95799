/*
 * Inflates the button_background drawable XML into an o under Robolectric and checks the colour it
 * shows for each state. The colour is normal by default and with state_enabled alone, and pressed
 * once state_pressed is set. A mutated copy made from its constant state changes independently of
 * the original.
 */
package android.support.v7.graphics.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import stylish.PhotoEditor.BoyPhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class StateListTest {
    /**
     * Reads the current child, which must be a ColorDrawable or the cast throws.
     */
    private static int colour(o drawable) {
        return ((ColorDrawable) drawable.getCurrent()).getColor();
    }

    @Test
    public void aSelectorInflatesIntoOneChildPerItemPickedByState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getXml(R.drawable.button_background);
        // Advances past the document start to the root element's start tag before inflating.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        o drawable = new o();
        drawable.inflate(context, context.getResources(), parser, Xml.asAttributeSet(parser), context.getTheme());
        int pressed = context.getColor(R.color.button_pressed);
        int normal = context.getColor(R.color.button_normal);

        assertTrue(drawable.isStateful());
        assertEquals(normal, colour(drawable));
        // setState returning true means the new state changed what is drawn.
        assertTrue(drawable.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}));
        assertEquals(pressed, colour(drawable));
        // The first matching item wins, and the item with no state matches every state.
        drawable.setState(new int[]{android.R.attr.state_enabled});
        assertEquals(normal, colour(drawable));

        // A mutated copy keeps its own state sets and children.
        o copy = (o) drawable.getConstantState().newDrawable().mutate();
        copy.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(pressed, colour(copy));
        assertEquals(normal, colour(drawable));
    }
}

/*
 * Implements a state-list drawable. Inflation reads the selector's attributes into the shared p
 * state, then turns each <item> child into a state spec plus a drawable, and appends both to that
 * state. On every view state change, onStateChange asks p for the first item whose spec matches.
 * It selects that child, and falls back to an item that matches the wildcard. Drawables made from
 * the same constant state share one p until mutate copies its spec arrays. Inflate and the
 * two-argument constructor end with onStateChange, so a child is chosen at once.
 */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.res.TypedArrayUtils;
import android.support.v7.appcompat.R;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class o extends DrawableContainer {
    /**
     * Refers to the same object as the base's constant state whenever that state is a p; it is
     * assigned only through setConstantState.
     */
    private p stateListState;
    private boolean mutated;

    o() {
        this(null, null);
    }

    /**
     * Adopts the given state as is, sharing it; when the state is null, no state is set here.
     */
    o(p state) {
        if (state != null) {
            this.setConstantState(state);
        }
    }

    /**
     * Wraps a new p built from state, or an empty one when state is null, then selects the child
     * for the current state.
     */
    o(p state, Resources res) {
        this.setConstantState(new p(state, this, res));
        this.onStateChange(this.getState());
    }

    private void inflateChildElements(Context context, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        p state = this.stateListState;
        // Items must sit exactly one level below the selector tag; start tags nested deeper are
        // skipped by the depth test.
        int innerDepth = parser.getDepth() + 1;

        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                return;
            }

            int depth = parser.getDepth();
            // An end tag shallower than the items is the selector's own closing tag, which ends
            // the loop.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }

            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, R.styleable.StateListDrawableItem);
                Drawable dr = null;
                // Uses -1 as the default, so only a positive resource id counts as a referenced
                // drawable.
                int drawableRes = a.getResourceId(R.styleable.StateListDrawableItem_android_drawable, -1);
                if (drawableRes > 0) {
                    dr = AppCompatResources.getDrawable(context, drawableRes);
                }

                a.recycle();
                int[] states = this.extractStateSet(attrs);
                // Without a drawable attribute, the next non-text event must be a child drawable
                // tag, which is parsed inline; anything else throws.
                if (dr == null) {
                    while ((type = parser.next()) == XmlPullParser.TEXT) {
                        ;
                    }

                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                    }

                    // The overload that takes a theme exists only from Lollipop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        dr = Drawable.createFromXmlInner(r, parser, attrs, theme);
                    } else {
                        dr = Drawable.createFromXmlInner(r, parser, attrs);
                    }
                }

                // Items are appended in document order, and that order is also their match
                // priority.
                state.addStateSet(states, dr);
            }
        }
    }

    /**
     * Each attribute defaults to the state's current value, so an absent attribute leaves the
     * field unchanged.
     */
    private void updateStateFromTypedArray(TypedArray a) {
        p state = this.stateListState;
        // TypedArray.getChangingConfigurations exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            state.mChangingConfigurations |= a.getChangingConfigurations();
        }

        state.mVariablePadding = a.getBoolean(R.styleable.StateListDrawable_android_variablePadding, state.mVariablePadding);
        state.mConstantSize = a.getBoolean(R.styleable.StateListDrawable_android_constantSize, state.mConstantSize);
        state.mEnterFadeDuration = a.getInt(R.styleable.StateListDrawable_android_enterFadeDuration, state.mEnterFadeDuration);
        state.mExitFadeDuration = a.getInt(R.styleable.StateListDrawable_android_exitFadeDuration, state.mExitFadeDuration);
        state.mDither = a.getBoolean(R.styleable.StateListDrawable_android_dither, state.mDither);
    }

    protected void setConstantState(DrawableContainerState ls) {
        super.setConstantState(ls);
        if (ls instanceof p) {
            this.stateListState = (p) ls;
        }

    }

    /**
     * Builds one item's state spec. Each attribute other than id and drawable becomes its resource
     * id when true and the negated id when false; attributes with no resource id (0) are skipped.
     * For example, drawable, state_pressed="true" and state_enabled="false" give [state_pressed,
     * -state_enabled], and the three-slot array is trimmed to j = 2.
     */
    int[] extractStateSet(AttributeSet attrs) {
        int j = 0;
        int count = attrs.getAttributeCount();
        int[] states = new int[count];

        for (int i = 0; i < count; i++) {
            int attrNameRes = attrs.getAttributeNameResource(i);
            switch (attrNameRes) {
                case 0:
                case android.R.attr.id:
                case android.R.attr.drawable:
                    break;
                default:
                    states[j++] = attrs.getAttributeBooleanValue(i, false) ? attrNameRes : -attrNameRes;
                    break;
            }
        }

        return StateSet.trimStateSet(states, j);
    }

    /**
     * Reruns state matching after the base applies the theme, so the selected child is chosen
     * again.
     */
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        this.onStateChange(this.getState());
    }

    /**
     * Builds a p that starts from the current spec arrays, with this drawable as owner and no
     * resources.
     */
    p cloneConstantState() {
        return new p(this.stateListState, this, null);
    }

    /**
     * Order matters here: the container attributes and density are applied before any child is
     * added, and the final onStateChange selects the child for the current state.
     */
    public void inflate(Context context, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, R.styleable.StateListDrawable);
        this.setVisible(a.getBoolean(R.styleable.StateListDrawable_android_visible, true), true);
        this.updateStateFromTypedArray(a);
        this.updateDensity(r);
        a.recycle();
        this.inflateChildElements(context, r, parser, attrs, theme);
        this.onStateChange(this.getState());
    }

    /**
     * Always reports stateful, so views pass state changes to it even before any item exists.
     */
    public boolean isStateful() {
        return true;
    }

    /**
     * Copies the spec arrays once, and only when the base mutate returns this drawable, so later
     * edits stop reaching drawables that still share the old p.
     */
    public Drawable mutate() {
        if (!this.mutated && super.mutate() == this) {
            this.stateListState.copyStateSets();
            this.mutated = true;
        }

        return this;
    }

    protected boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        // The first match in item order wins. WILD_CARD is an empty state, so an item with no
        // state attributes matches it.
        int idx = this.stateListState.indexOfStateSet(stateSet);
        if (idx < 0) {
            idx = this.stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }

        // selectDrawable(idx) comes first so it runs even when changed is already true.
        return this.selectDrawable(idx) || changed;
    }
}

/*
 * Constant state for o. For each child held by the base container, stateSets keeps the matching
 * state spec at the same index. addStateSet stores both together, and growArray keeps stateSets as
 * long as the base arrays. indexOfStateSet scans the specs in insertion order.
 */
package android.support.v7.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

class p extends DrawableContainer.DrawableContainerState {
    int[][] stateSets;

    p(p orig, o owner, Resources res) {
        super(orig, owner, res);
        if (orig != null) {
            // Shares the same arrays with orig until copyStateSets() copies them.
            this.stateSets = orig.stateSets;
        } else {
            // A new state starts with one null slot per unit of child capacity.
            this.stateSets = new int[this.getCapacity()][];
        }

    }

    int addStateSet(int[] stateSet, Drawable dr) {
        int pos = this.addChild(dr);
        this.stateSets[pos] = stateSet;
        return pos;
    }

    /**
     * Makes a deep copy: each spec is cloned, and null slots stay null.
     */
    void copyStateSets() {
        int[][] states = new int[this.stateSets.length][];

        for (int i = this.stateSets.length - 1; i >= 0; --i) {
            states[i] = this.stateSets[i] != null ? this.stateSets[i].clone() : null;
        }
        this.stateSets = states;
    }

    int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = this.stateSets;
        // Scans only slots filled by children and returns on the first match, so earlier items
        // win.
        int N = this.getChildCount();

        for (int i = 0; i < N; ++i) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }

        return -1;
    }

    public void growArray(int oldSize, int newSize) {
        super.growArray(oldSize, newSize);
        int[][] ss = new int[newSize][];
        // Keeps the first oldSize specs at their indexes so they stay aligned with the base's
        // children.
        System.arraycopy(this.stateSets, 0, ss, 0, oldSize);
        this.stateSets = ss;
    }

    /**
     * Each new drawable gets a fresh p built from this one rather than this exact object.
     */
    public Drawable newDrawable() {
        return new o(this, null);
    }

    public Drawable newDrawable(Resources res) {
        return new o(this, res);
    }
}

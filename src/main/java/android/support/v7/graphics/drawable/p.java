package android.support.v7.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

class p extends DrawableContainer.DrawableContainerState {
    /**
     * Holds one state set per child, at the same index as that child.
     */
    int[][] L;

    p(p orig, o owner, Resources res) {
        super(orig, owner, res);
        if (orig != null) {
            // Shares the same arrays with orig until a() copies them.
            this.L = orig.L;
        } else {
            this.L = new int[this.getCapacity()][];
        }

    }

    int a(int[] stateSet, Drawable dr) {
        int pos = this.addChild(dr);
        this.L[pos] = stateSet;
        return pos;
    }

    void a() {
        int[][] states = new int[this.L.length][];

        for (int i = this.L.length - 1; i >= 0; --i) {
            states[i] = this.L[i] != null ? this.L[i].clone() : null;
        }
        this.L = states;
    }

    int b(int[] stateSet) {
        int[][] stateSets = this.L;
        int N = this.getChildCount();

        // The first match in insertion order wins, so more specific items must come first.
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
        // Keeps the old entries; new slots start as null.
        System.arraycopy(this.L, 0, ss, 0, oldSize);
        this.L = ss;
    }

    public Drawable newDrawable() {
        return new o(this, (Resources) null);
    }

    public Drawable newDrawable(Resources res) {
        return new o(this, res);
    }
}

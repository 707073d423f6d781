/*
 * Exposes a single permission name as a string constant for reuse.
 */
package com.fenvolor.drawing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="free.drawing.tuts.animals.iii.permission.C2D_MESSAGE";
    }
}

/*
 * Callback run with a drawing scope. Only kind 20 draws anything, tiling the grid's true cells as
 * squares; every other kind returns without effect.
 */
package app.payment;

/**
 * Semantics blocks that carry a description text (kinds 1, 2, 4-10), and the QR grid draw block
 * (kind 20, value is the boolean[][] of dark cells).
 */
public final class StateApplier implements fn.Callback1 {
    public final Object value;
    public final int kind;

    public StateApplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver) {
        if (kind == 20) {
            // One square per dark cell, the grid filling the canvas width.
            j1.d_2 scope = (j1.d_2) receiver;
            boolean[][] cells = (boolean[][]) value;
            // The high 32 bits of d() hold the width as float bits; dividing by the row count
            // gives the cell side, e.g. width 300 over 25 rows gives 12, and max(1, …) avoids
            // dividing by zero for an empty grid.
            float cell = Float.intBitsToFloat((int) (scope.d() >> 32)) / Math.max(1, cells.length);
            long size = (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL;
            for (int row = 0; row < cells.length; row++) {
                for (int col = 0; col < cells[row].length; col++) {
                    if (cells[row][col]) {
                        // x comes from the column and y from the row, each times the side: with
                        // side 12, row 2 column 3 starts at (36, 24).
                        long at = (long) Float.floatToRawIntBits(col * cell) << 32 | Float.floatToRawIntBits(row * cell) & 0xffffffffL;
                        j1.d_2.N(scope, 0xff000000_00000000L, at, size, 0L, null, 224);
                    }
                }
            }
        }
        return k4.k_2.a;
    }
}

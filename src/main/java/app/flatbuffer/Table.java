package app.flatbuffer;

import java.nio.ByteBuffer;

import l8.b0_2;

public class Table {
    public int vtableLength;

    // Offset of a field taken from the vtable, or 0 when the vtable is too short to hold it.
    public int vtableOffset(int vtableOffset) {
        // Entries are signed shorts taken from vtableStart. A slot past the vtable's length reads
        // as an absent field.
        return vtableOffset < vtableLength ? (int) bb.getShort(vtableStart + vtableOffset) : 0;
    }

    public ByteBuffer bb;
    public int pos;
    public int vtableStart;

    public Table() {
        if (b0_2.h == null) {
            b0_2.h = new b0_2();
        }
    }

    public void init(int i, ByteBuffer byteBuffer) {
        bb = byteBuffer;
        short s = 0;
        if (byteBuffer != null) {
            pos = i;
            // The table's first int is subtracted from pos to find its vtable. So the vtable can
            // sit on either side of the table.
            int intValue = i - byteBuffer.getInt(i);
            vtableStart = intValue;
            s = bb.getShort(intValue);
        } else {
            pos = 0;
            vtableStart = 0;
        }
        // With a null buffer vtableLength stays 0, so every vtableOffset call returns 0.
        vtableLength = s;
    }
}

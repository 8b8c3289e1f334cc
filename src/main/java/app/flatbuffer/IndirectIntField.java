package app.flatbuffer;

public final class IndirectIntField extends Table {
    // Follows the offset stored in field slot 6 and reads the int it points to; 0 when the field is absent.
    public int read() {
        // Slot 6 is the first field slot after the vtable's two size shorts. The field is absent
        // if its vtable offset is 0.
        int o = vtableOffset(6);
        int intValue = 0;
        if (o != 0) {
            int pos = o + this.pos;
            // The field stores a relative offset. The int is read at the field position plus that
            // offset.
            intValue = bb.getInt(pos + bb.getInt(pos));
        }
        return intValue;
    }
}

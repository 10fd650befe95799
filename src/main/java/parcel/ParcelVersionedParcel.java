/*
 * Reads and writes versioned fields on an android.os.Parcel, framing each field as a size int, a
 * field id int, then the payload. p opens a field with a placeholder size, and a closes the open
 * field by writing the real size back, so a must also run after the last field is written. On the
 * read side, i walks those frames from currentPosition to endPosition, skipping by each stored
 * size. b creates a nested reader or writer over the same Parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import parcel.VersionedParcel;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;
import views.ViewUtils;

/**
 * {@link VersionedParcel} for {@link Parcel}s
 */
public final class ParcelVersionedParcel extends VersionedParcel {

    /**
     * Maps a field id to the Parcel position of its size slot; p writes the entry and a reads it
     * back.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    public final int endPosition;
    public final int startPosition;
    public final String prefix;
    /**
     * Read cursor pointing at the next unread field header; it advances by each frame's stored
     * size.
     */
    public int currentPosition;
    /**
     * Id of the last header read by i; -1 before any header has been read.
     */
    public int fieldId;

    /**
     * Id of the field currently open for writing; -1 means none is open, so a does nothing.
     */
    public int headerPosition = -1;

    /**
     * Covers the Parcel from its current position to its data size, with an empty prefix and new
     * caches.
     */
    public ParcelVersionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int offset, int end, String prefix,
                                 ArrayMap<String, Method> readCache,
                                 ArrayMap<String, Method> writeCache,
                                 ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = offset;
        this.endPosition = end;
        currentPosition = startPosition;
        this.prefix = prefix;
        fieldId = -1;
    }

    @Override
    public final VersionedParcel b() {
        // If no field has been read yet, the child may read up to this parcel's end; otherwise it
        // stops at currentPosition. The child's prefix gains two spaces.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(),
                currentPosition == startPosition ? endPosition : currentPosition,
                ViewUtils.join(new StringBuilder(), prefix, "  "), a, b, c);
    }

    @Override
    public final void a() {
        if (headerPosition >= 0) {
            // Save the current position
            int pos = offsets.get(headerPosition);
            int size = parcel.dataPosition();

            // Jump to the start
            parcel.setDataPosition(pos);

            // Write the real size
            parcel.writeInt(size - pos);

            // Restore to the current position
            parcel.setDataPosition(size);
        }
    }

    @Override
    public final boolean i(int fieldId) {
        // Each pass reads one header at currentPosition and moves past the whole frame. When the
        // frames run out, the result is whether the last id read matches.
        while (currentPosition < endPosition) {
            if (this.fieldId == fieldId) {
                return true;
            } else if (String.valueOf(this.fieldId).compareTo(String.valueOf(fieldId))
                    > 0) {
                // We've already passed it
                return false;
            }
            parcel.setDataPosition(currentPosition);
            int size = parcel.readInt();
            this.fieldId = parcel.readInt();
            currentPosition += size;
        }
        return this.fieldId == fieldId;
    }

    @Override
    public final void p(int fieldId) {
        // Closes the previous field first, because a reads headerPosition before it is replaced.
        a();
        headerPosition = fieldId;
        offsets.put(headerPosition, parcel.dataPosition());

        // Placeholder that a overwrites once the next field starts or writing ends.
        t(0); // We don't know the size yet
        t(fieldId);
    }

    @Override
    public final void r(byte[] b) {
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            // -1 marks a null array, which g turns back into null; an empty array writes 0 and
            // reads back as an empty array.
            parcel.writeInt(-1);
        }
    }

    @Override
    public final byte[] g() {
        int len = parcel.readInt();
        byte[] bytes = null;
        if (len >= 0) {
            bytes = new byte[len];
            parcel.readByteArray(bytes);
        }
        return bytes;
    }

    @Override
    public final void q(boolean val) {
        // Booleans take a full int; f treats any nonzero value as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void s(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public final void t(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void v(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public final void x(String val) {
        parcel.writeString(val);
    }

    @Override
    public final boolean f() {
        return parcel.readInt() != 0;
    }

    @Override
    public final CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int j() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T l() {
        // Resolves the Parcelable's type with this class's class loader; v writes it with flags 0.
        return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String n() {
        return parcel.readString();
    }
}

// Stands in for androidx.versionedparcelable.VersionedParcel under R8's short member names: the caches a, b, c and the
// kept abstract methods, each real abstract method handing on to its short-named one. Members R8 dropped throw.
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel extends androidx.versionedparcelable.VersionedParcel {
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    public abstract void a();

    public abstract VersionedParcel b();

    public abstract boolean i(int fieldId);

    public abstract void p(int fieldId);

    public abstract void r(byte[] b);

    public abstract byte[] g();

    public abstract void q(boolean val);

    public abstract void s(CharSequence val);

    public abstract void t(int val);

    public abstract void v(Parcelable val);

    public abstract void x(String val);

    public abstract boolean f();

    public abstract CharSequence h();

    public abstract int j();

    public abstract <T extends Parcelable> T l();

    public abstract String n();

    @Override
    protected void closeField() {
        a();
    }

    @Override
    protected androidx.versionedparcelable.VersionedParcel createSubParcel() {
        return b();
    }

    @Override
    protected boolean readField(int fieldId) {
        return i(fieldId);
    }

    @Override
    protected void setOutputField(int fieldId) {
        p(fieldId);
    }

    @Override
    protected void writeByteArray(byte[] b) {
        r(b);
    }

    @Override
    protected byte[] readByteArray() {
        return g();
    }

    @Override
    protected void writeBoolean(boolean val) {
        q(val);
    }

    @Override
    protected void writeCharSequence(CharSequence val) {
        s(val);
    }

    @Override
    protected void writeInt(int val) {
        t(val);
    }

    @Override
    protected void writeParcelable(Parcelable val) {
        v(val);
    }

    @Override
    protected void writeString(String val) {
        x(val);
    }

    @Override
    protected boolean readBoolean() {
        return f();
    }

    @Override
    protected CharSequence readCharSequence() {
        return h();
    }

    @Override
    protected int readInt() {
        return j();
    }

    @Override
    protected <T extends Parcelable> T readParcelable() {
        return l();
    }

    @Override
    protected String readString() {
        return n();
    }

    @Override
    protected void writeByteArray(byte[] b, int offset, int len) {
        throw new UnsupportedOperationException("writeByteArray(byte[], int, int) was not kept");
    }

    @Override
    protected void writeLong(long val) {
        throw new UnsupportedOperationException("writeLong was not kept");
    }

    @Override
    protected void writeFloat(float val) {
        throw new UnsupportedOperationException("writeFloat was not kept");
    }

    @Override
    protected void writeDouble(double val) {
        throw new UnsupportedOperationException("writeDouble was not kept");
    }

    @Override
    protected void writeStrongBinder(IBinder val) {
        throw new UnsupportedOperationException("writeStrongBinder was not kept");
    }

    @Override
    protected void writeStrongInterface(IInterface val) {
        throw new UnsupportedOperationException("writeStrongInterface was not kept");
    }

    @Override
    protected void writeBundle(Bundle val) {
        throw new UnsupportedOperationException("writeBundle was not kept");
    }

    @Override
    protected long readLong() {
        throw new UnsupportedOperationException("readLong was not kept");
    }

    @Override
    protected float readFloat() {
        throw new UnsupportedOperationException("readFloat was not kept");
    }

    @Override
    protected double readDouble() {
        throw new UnsupportedOperationException("readDouble was not kept");
    }

    @Override
    protected IBinder readStrongBinder() {
        throw new UnsupportedOperationException("readStrongBinder was not kept");
    }

    @Override
    protected Bundle readBundle() {
        throw new UnsupportedOperationException("readBundle was not kept");
    }
}

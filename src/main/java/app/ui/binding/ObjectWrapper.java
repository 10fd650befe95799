/*
 * A two-slot holder whose type code decides what primary and secondary contain; most methods
 * assume one kind and cast the slots unchecked, so a call on another kind throws
 * ClassCastException. Constructors and factories fill the slots: a file channel with its lock
 * (15), a root layout with its progress bar (1), a row range with an entry array (17), two
 * TreeMaps of functions (9), a Messenger or compat wrapper (14), a fragment (3) and cache pairs
 * (12). tryAcquireFileLock must be paired with releaseLock on the object it returns.
 */
package app.ui.binding;

import aa.x6_2;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Holds two values whose meaning depends on {@link #type}. */
public class ObjectWrapper implements rj.a_2, i9.j_2, aa.z {
  public final int type;

  public Object primary;

  public Object secondary;

  public ObjectWrapper(Object primary, Object secondary, int type) {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Opens or creates generatefid.lock in the app's files directory and blocks in channel.lock
   * until it holds an exclusive lock across processes. Success yields type 15 with the channel in
   * primary and the lock in secondary, the layout releaseLock expects; any failure, Errors
   * included, releases whatever was obtained and returns null, so callers must handle null.
   */
  public static ObjectWrapper tryAcquireFileLock(Context context) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File file = new File(context.getFilesDir(), "generatefid.lock");
      channel = new RandomAccessFile(file, "rw").getChannel();
      lock = channel.lock();
      return new ObjectWrapper(channel, lock, 15);
    } catch (IOException | Error | OverlappingFileLockException e) {
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
      if (lock != null) {
        try {
          lock.release();
        } catch (IOException ignored) {
        }
      }
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }
      return null;
    }
  }

  /**
   * The root must be a RelativeLayout; the result is type 1 with the root in primary and the bar
   * in secondary, and a missing bar throws with the id's resource name.
   */
  public static ObjectWrapper bindProgress(View rootView) {
    int id = R.id.progressBar;
    ProgressBar progressBar = (ProgressBar) wi.a_2.f(rootView, id);
    if (progressBar == null) {
      String str = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    return new ObjectWrapper((RelativeLayout)rootView, progressBar, 1);
  }

  /**
   * Calls the function with a one-element argument list. Only an aa.h_2 result becomes an index,
   * via z4.f_2.s0 on its e() value; any other result yields -1, which applyWriters handles the
   * same as index 2.
   */
  public static final int evaluateAndGetIndex(i2.g_2 context, aa.n_2 function, aa.o_2 argument) {
    aa.o_2 result = function.a(context, Collections.singletonList(argument));
    if (result instanceof aa.h_2) {
      return z4.f_2.s0(result.e());
    }
    return -1;
  }

  @Override
  public final i2.g_2 a(aa.o_2 value) {
    i2.g_2 scope = ((i2.g_2) this.primary).f();
    String name = (String) this.secondary;
    scope.k(name, value);
    ((Map) scope.e).put(name, Boolean.TRUE);
    return scope;
  }

  /**
   * Prefers the node writeTree.a.n finds at path plus childKey; only when that is null and cache.a
   * accepts childKey is one built from writeTree.a.k over the cached child, otherwise null is
   * returned.
   */
  public final rd.n_2 computeChildSnap(rd.b_2 childKey, od.a_2 cache) {
    jd.r0_2 writeTree = (jd.r0_2) this.secondary;
    jd.j_2 path = (jd.j_2) this.primary;
    jd.j_2 childPath = path.h(childKey);
    rd.n_2 node = writeTree.a.n(childPath);
    if (node == null) {
      if (cache.a(childKey)) {
        node = writeTree.a.k(childPath).h(cache.a.w.E(childKey));
      } else {
        node = null;
      }
    }
    return node;
  }

  public final rd.n_2 computeWithEmptyList(rd.n_2 node) {
    List<Long> list = Collections.emptyList();
    return ((jd.r0_2) this.secondary).a((jd.j_2) this.primary, node, list, false);
  }

  public final rd.n_2 computeServerUpdates(rd.n_2 serverChildren) {
    jd.r0_2 writeTree = (jd.r0_2) this.secondary;
    jd.j_2 path = (jd.j_2) this.primary;
    rd.n_2 result = rd.g_2.A;
    // When writeTree.a.n finds a node at the path, the server children are ignored and that node's
    // children are copied, none at all if its Z() holds.
    rd.n_2 completeNode = writeTree.a.n(path);
    if (completeNode != null) {
      if (!completeNode.Z()) {
        for (rd.m_2 child : completeNode) {
          result = result.l0(child.a, child.b);
        }
      }
    } else {
      jd.b_2 merge = writeTree.a.k(path);
      for (rd.m_2 child : serverChildren) {
        rd.n_2 childNode = merge.k(new jd.j_2(child.a)).h(child.b);
        result = result.l0(child.a, childNode);
      }
      ArrayList list = new ArrayList<>();
      md.c_2 tree = merge.w;
      Object rootValue = tree.w;
      // A value at the merge's root supplies all of its children; without one, only direct
      // subtrees holding a value are added, after the server children.
      if (rootValue != null) {
        for (rd.m_2 child : (rd.n_2) rootValue) {
          list.add(new rd.m_2(child.a, child.b));
        }
      } else {
        // Collect the direct children that carry a value
        for (Iterator iterator = tree.x.iterator(); iterator.hasNext();) {
          Map.Entry entry = (Map.Entry) iterator.next();
          md.c_2 value = (md.c_2) entry.getValue();
          if (value.w != null) {
            list.add(new rd.m_2((rd.b_2) entry.getKey(), (rd.n_2) value.w));
          }
        }
      }
      for (rd.m_2 child : (ArrayList<rd.m_2>) list) {
        result = result.l0(child.a, child.b);
      }
    }
    return result;
  }

  public final rd.n_2 computeUpdatedSnap(jd.j_2 childPath, rd.n_2 existingEventSnap, rd.n_2 existingServerSnap) {
    jd.r0_2 writeTree = (jd.r0_2) this.secondary;
    jd.j_2 path = (jd.j_2) this.primary;
    // Fails when both snaps are null; the merge branch below also reads existingServerSnap, so
    // reaching it requires that snap to be non-null.
    md.l_2.c(existingEventSnap != null || existingServerSnap != null, "Either existingEventSnap or existingServerSnap must exist");
    jd.j_2 fullPath = path.f(childPath);
    rd.n_2 node;
    if (writeTree.a.p(fullPath)) {
      node = null;
    } else {
      jd.b_2 merge = writeTree.a.k(fullPath);
      node = merge.isEmpty() ? existingServerSnap.D(childPath) : merge.h(existingServerSnap.D(childPath));
    }
    return node;
  }

  @Override
  public final Object get() {
    Context context = (Context) ((rj.a_2) this.primary).get();
    Object dependency = ((rj.a_2) this.secondary).get();
    return new p6.j_2(context, (p6.i_2) dependency);
  }

  /** Returns the entry at the row, or the closest one within four rows. */
  public final yf.c_2 findNearestEntry(int row) {
    // A row outside the range throws ArrayIndexOutOfBoundsException here. Example: range start 10
    // and row 13 give index 3; if that slot is empty the search tries 2, 4, 1, 5, 0, 6, then 7,
    // skipping -1, and stops after distance 4.
    yf.c_2 entry = ((yf.c_2[])this.secondary)[toIndex(row)];
    if (entry != null)
      return entry; 
    for (int distance = 1; distance < 5; distance++) {
      int below = toIndex(row) - distance;
      if (below >= 0) {
        entry = ((yf.c_2[])this.secondary)[below];
        if (entry != null)
          return entry; 
      } 
      int above = toIndex(row) + distance;
      yf.c_2[] entries = (yf.c_2[])this.secondary;
      if (above < entries.length) {
        entry = entries[above];
        if (entry != null)
          return entry; 
      } 
    } 
    return null;
  }

  @Override
  public final void i(Object client, Object completionSource) {
    String name = (String) this.secondary;
    j9.b_2 gmsClient = (v9.h_2) client;
    ja.h_2 taskSource = (ja.h_2) completionSource;
    v9.f_2 service = (v9.f_2) gmsClient.v();
    v9.a_2 callback = new v9.a_2(taskSource, 0);
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(service.b);
    parcel.writeString(name);
    int unusedMarker = v9.e.a;
    parcel.writeStrongBinder(callback);
    service.i(2, parcel);
  }

  public final rd.n_2 getLeftSnap() {
    Object cache = this.primary;
    return ((od.a_2) cache).b ? ((od.a_2) cache).a.w : null;
  }

  public final rd.n_2 getRightSnap() {
    Object cache = this.secondary;
    return ((od.a_2) cache).b ? ((od.a_2) cache).a.w : null;
  }

  /**
   * synchronized so concurrent first calls build one copy; the copy is taken at the first call, so
   * later changes to the primary map do not appear in it.
   */
  public final synchronized Map getUnmodifiableMap() {
    if (this.secondary == null)
      this.secondary = Collections.unmodifiableMap(new HashMap<Object, Object>((Map)this.primary)); 
    return (Map)this.secondary;
  }

  public final int toIndex(int row) {
    // Example: range start h = 10 and row 12 give index 2.
    return row - ((yf.b_2)this.primary).h;
  }

  public final void releaseLock() {
    try {
      ((FileLock)this.secondary).release();
      ((FileChannel)this.primary).close();
    } catch (IOException iOException) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", iOException);
    } 
  }

  public final rd.n_2 getCompleteSnap(jd.j_2 childPath) {
    jd.r0_2 writeTree = (jd.r0_2) this.secondary;
    jd.j_2 path = ((jd.j_2) this.primary).f(childPath);
    return writeTree.a.n(path);
  }

  /**
   * Runs each primary function in ascending key order against one shared argument built from
   * state. state.c is cloned before each call, and when the index is 2 or -1 the clone is put
   * back, undoing that call's changes; other indices keep them. The secondary functions then run
   * in key order with results ignored and nothing restored.
   */
  public final void applyWriters(i2.g_2 context, l4.b0 state) {
    x6_2 argument = new x6_2(state);
    for (Integer key : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
      aa.b_2 snapshot = ((aa.b_2) state.c).clone();
      int index = evaluateAndGetIndex(context, (aa.n_2) ((TreeMap) this.primary).get(key), argument);
      if (index != 2 && index != -1) {
        continue;
      }
      // Restore the state saved before this evaluation
      state.c = snapshot;
    }
    for (Integer key : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
      evaluateAndGetIndex(context, (aa.n_2) ((TreeMap) this.secondary).get(key), argument);
    }
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 5:
        return (String)this.primary + ", " + (String)this.secondary;
      case 17:
        // Type 17 prints one line per slot: a counter from 0, not the range start, then the
        // entry's e and d, or blanks for an empty slot.
        try (Formatter formatter = new Formatter()) {
          int row = 0;
          for (yf.c_2 entry : (yf.c_2[])this.secondary) {
            if (entry == null) {
              formatter.format("%3d:    |   %n", new Object[] { Integer.valueOf(row++) });
              continue;
            }
            formatter.format("%3d: %3d|%3d%n", new Object[] { Integer.valueOf(row++), entry.e, entry.d });
          }
          return formatter.toString();
        } 
    } 
    return super.toString();
  }

  public ObjectWrapper(IBinder binder) throws RemoteException {
    // Exactly one slot is set: primary for a platform Messenger, secondary for the compat wrapper;
    // any other descriptor is logged and rejected with RemoteException.
    this.type = 14;
    String descriptor = binder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(descriptor)) {
      this.primary = new Messenger(binder);
      this.secondary = null;
    } else {
      if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
        this.secondary = new ee.w_2(binder);
        this.primary = null;
      } else {
        String tag = "MessengerIpcClient";
        String message = String.valueOf(descriptor);
        if (message.length() != 0) {
          message = "Invalid interface descriptor: ".concat(message);
        } else {
          message = new String("Invalid interface descriptor: ");
        } 
        Log.w(tag, message);
        throw new RemoteException();
      } 
    } 
  }

  public ObjectWrapper(int type) {
    this.type = type;
    // Type 10 gets two AtomicIntegers and type 9 two TreeMaps for applyWriters; type 6 leaves
    // secondary null for getUnmodifiableMap to fill; every other type gets an AtomicReference and
    // an ArrayMap.
    switch (type) {
      default:
        this.primary = new AtomicReference<>();
        this.secondary = new androidx.collection.ArrayMap<>();
        return;
      case 10:
        this.primary = new AtomicInteger();
        this.secondary = new AtomicInteger();
        return;
      case 9:
        this.primary = new TreeMap<>();
        this.secondary = new TreeMap<>();
        return;
      case 6:
        break;
    } 
    this.primary = new HashMap<>();
  }

  public ObjectWrapper(yf.b_2 range) {
    this.type = 17;
    this.primary = new yf.b_2(range);
    // Sized to include both ends of the range: h = 10 and i = 14 give 5 slots, all empty at first.
    this.secondary = new yf.c_2[range.i - range.h + 1];
  }

  /**
   * Type 3 has two forms: an AndroidX fragment goes in primary and a platform fragment in
   * secondary, so the non-null slot shows which kind was given.
   */
  public ObjectWrapper(Fragment fragment) {
    this.type = 3;
    z4.a0_2.c(fragment, "fragment");
    this.primary = fragment;
  }

  public ObjectWrapper(android.app.Fragment fragment) {
    this.type = 3;
    z4.a0_2.c(fragment, "fragment");
    this.secondary = fragment;
  }

  public final ObjectWrapper withConfig(rd.i_2 node, boolean complete, boolean filtered) {
    // Builds a type 12 pair with a new cache in primary and this object's secondary cache reused,
    // so getRightSnap on the result matches this object.
    return new ObjectWrapper(new od.a_2(node, complete, filtered), (od.a_2)this.secondary, 12);
  }
}

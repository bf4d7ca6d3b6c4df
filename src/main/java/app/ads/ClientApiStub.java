/*
 * Binder stub for the client API interface. dispatchTransaction reads each call's arguments from
 * the Parcel, builds or looks up an ad-side object, and writes that object's binder to the reply.
 * Most codes unwrap a wrapped Context and get objects through the d2_2 component that d2_2.c or
 * d2_2.d returns, often by filling in a component builder and taking a value from one of its
 * providers. Codes 1, 2, 8 and 10 instead cast this to ClientApi and call a method on it, so a
 * subclass serving them must also be a ClientApi.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import app.inject.BuilderChecks;
import app.service.RemoteServiceHandle;
import app.wrapper.ObjectWrapperUtil;
import app.wrapper.WrappedObject;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.HashMap;
import java.util.Objects;

public abstract class ClientApiStub extends BinderStub implements RemoteClientApi {
  public ClientApiStub() {
    // The descriptor names the interface this stub serves; callback binders read below are matched
    // against their own descriptors instead.
    super("com.google.android.gms.ads.internal.client.IClientApi");
  }

  /**
   * Arguments are read in the exact order the caller wrote them, since Parcel reads are
   * sequential; adding, dropping or reordering a read in a branch shifts every later value of that
   * call. Every handled code writes the no-exception marker before its result binder, and unknown
   * codes return false.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code == 14) {
      // Code 14: context, factory and version are read, a d2_2 component is obtained for them, and
      // its w() result is returned as a service handle.
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      // The unwrapped object is cast to Context, so a wrapper holding anything else fails here
      // with ClassCastException.
      RemoteServiceHandle serviceHandle = com.google.android.gms.internal.ads.d2_2.c((Context) ObjectWrapperUtil.unwrap(contextWrapper), remoteFactory, version)
              .w();
      // The no-exception marker must come before the result so that the caller reads the reply in
      // the right order.
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, serviceHandle);
      return true;
    } else if (code == 5) {
      WrappedObject firstLayoutWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      WrappedObject secondLayoutWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      FrameLayout firstLayout = (FrameLayout) ObjectWrapperUtil.unwrap(firstLayoutWrapper);
      FrameLayout secondLayout = (FrameLayout) ObjectWrapperUtil.unwrap(secondLayoutWrapper);
      // Code 5 wraps the two unwrapped FrameLayouts in a new x2_2 together with a fixed integer
      // argument; no component is involved.
      com.google.android.gms.internal.ads.x2_2 builder = new com.google.android.gms.internal.ads.x2_2(firstLayout,
              secondLayout,
              213806000);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, builder);
      return true;
    } else if (code == 2) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RequestMetadata metadata = ParcelHelper.readParcelable(data, RequestMetadata.CREATOR);
      String name = data.readString();
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      // Code 2 delegates to A0 on this instance cast to ClientApi.
      RemoteAdManager adManager = ((ClientApi) this).A0(contextWrapper, metadata, name, remoteFactory, version);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adManager);
      return true;
    } else if (code == 16) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      IBinder listenerBinder = data.readStrongBinder();
      // A missing listener binder leaves listener null, and the requireNonNull check below then
      // throws NullPointerException, so code 16 needs a non-null listener.
      RemoteH5AdsEventListener listener = null;
      if (listenerBinder != null) {
        // A same-process binder returns its local listener object directly; any other binder gets
        // a proxy over it.
        IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        if (localInterface instanceof RemoteH5AdsEventListener) {
          listener = (RemoteH5AdsEventListener) localInterface;
        } else {
          listener = new RemoteH5AdsEventListenerProxy(listenerBinder);
        }
      }
      Context context = (Context) ObjectWrapperUtil.unwrap(contextWrapper);
      // Code 16 fills the z0_2 builder's q and s_3 fields with the context and listener, and the
      // new H5AdsComponent also takes the builder's r field as its parent.
      com.google.android.gms.internal.ads.z0_2 componentBuilder = com.google.android.gms.internal.ads.d2_2.c(context, remoteFactory, version).b();
      Objects.requireNonNull(componentBuilder);
      Objects.requireNonNull(context);
      componentBuilder.q = context;
      Objects.requireNonNull(listener);
      componentBuilder.s_3 = listener;
      // Both fields are assigned before these requireSet checks read them.
      BuilderChecks.requireSet((Context) componentBuilder.q, Context.class);
      BuilderChecks.requireSet((RemoteH5AdsEventListener) componentBuilder.s_3, RemoteH5AdsEventListener.class);
      // A new H5AdsComponent is built on every call, and the returned service comes from its
      // serviceProvider.
      H5AdsService service = new H5AdsComponent((ParentComponent) componentBuilder.r, (Context) componentBuilder.q, (RemoteH5AdsEventListener) componentBuilder.s_3).serviceProvider.get();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, service);
      return true;
    } else if (code == 6) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      Context context = (Context) ObjectWrapperUtil.unwrap(contextWrapper);
      // Code 6 sets only the context on the builder from u() and returns the r4_2 held by the
      // built component's defaultProvider.
      AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.d2_2.c(context, remoteFactory, version).u();
      Objects.requireNonNull(componentBuilder);
      Objects.requireNonNull(context);
      componentBuilder.context = context;
      com.google.android.gms.internal.ads.r4_2 adService = (com.google.android.gms.internal.ads.r4_2) ((ValueProvider) componentBuilder.build().defaultProvider).get();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adService);
      return true;
    } else if (code == 9) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      // Code 9 reads no factory and uses d2_2.d with context and version, returning the k()
      // result.
      com.google.android.gms.internal.ads.e2_2 manager = com.google.android.gms.internal.ads.d2_2.d((Context) ObjectWrapperUtil.unwrap(contextWrapper), version).k();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, manager);
      return true;
    } else if (code == 15) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      // Code 15 returns the y() result of the component for the given context, factory and
      // version.
      RemoteInfoService infoService = com.google.android.gms.internal.ads.d2_2.c((Context) ObjectWrapperUtil.unwrap(contextWrapper), remoteFactory, version).y();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, infoService);
      return true;
    } else if (code == 10) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RequestMetadata metadata = ParcelHelper.readParcelable(data, RequestMetadata.CREATOR);
      String name = data.readString();
      int version = data.readInt();
      // Code 10 has code 2's argument layout without the factory and delegates to O3.
      RemoteAdManager adManager = ((ClientApi) this).O3(contextWrapper, metadata, name, version);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adManager);
      return true;
    } else if (code == 12) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      String name = data.readString();
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      Context context = (Context) ObjectWrapperUtil.unwrap(contextWrapper);
      // Code 12 uses the same u() builder as code 6 but also sets the name, and returns the q4_2
      // from namedProvider instead of defaultProvider.
      AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.d2_2.c(context, remoteFactory, version).u();
      Objects.requireNonNull(componentBuilder);
      Objects.requireNonNull(context);
      componentBuilder.context = context;
      componentBuilder.name = name;
      com.google.android.gms.internal.ads.q4_2 adService = (com.google.android.gms.internal.ads.q4_2) ((ValueProvider) componentBuilder.build().namedProvider).get();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adService);
      return true;
    } else if (code == 7) {
      // Codes 7 and 4 read and discard their single binder argument and reply with a null binder.
      WrappedObject.Stub.asInterface(data.readStrongBinder());
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, null);
      return true;
    } else if (code == 4) {
      WrappedObject.Stub.asInterface(data.readStrongBinder());
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, null);
      return true;
    } else if (code == 3) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      String name = data.readString();
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      Context context = (Context) ObjectWrapperUtil.unwrap(contextWrapper);
      com.google.android.gms.internal.ads.d2_2 component = com.google.android.gms.internal.ads.d2_2.c(context, remoteFactory, version);
      // Code 3 hands the component, context and name to a new AdRequestBuilder and returns it.
      AdRequestBuilder adRequestBuilder = new AdRequestBuilder(component, context, name);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adRequestBuilder);
      return true;
    } else if (code == 13) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RequestMetadata metadata = ParcelHelper.readParcelable(data, RequestMetadata.CREATOR);
      String name = data.readString();
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      Context context = (Context) ObjectWrapperUtil.unwrap(contextWrapper);
      // Code 13 uses the p() builder; a null name read from the Parcel throws NullPointerException
      // at the requireNonNull check.
      AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.d2_2.c(context, remoteFactory, version).p();
      Objects.requireNonNull(componentBuilder);
      Objects.requireNonNull(name);
      componentBuilder.name = name;
      Objects.requireNonNull(context);
      componentBuilder.context = context;
      BuilderChecks.requireSet(context, Context.class);
      BuilderChecks.requireSet(componentBuilder.name, String.class);
      // The AdComponent is built directly from the builder's parent, context and name, not through
      // a build call.
      AdComponent component = new AdComponent(componentBuilder.parent, componentBuilder.context, componentBuilder.name);
      // The flag is read on every call. For example, if it holds 10, a caller sending version 10
      // or 11 gets the e4_2 from currentProvider, and one sending 9 gets the c4_2 from
      // defaultProvider.
      ConfigFlag<Integer> versionFlag = ConfigFlags.versionThreshold;
      // clients at or above the configured version get the current implementation
      RemoteAdCreator adCreator = version >= ClientContext.instance.flags.getValue(versionFlag).intValue()
              ? (com.google.android.gms.internal.ads.e4_2) ((ValueProvider) component.currentProvider).get()
              : (com.google.android.gms.internal.ads.c4_2) ((ValueProvider) component.defaultProvider).get();
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adCreator);
      return true;
    } else if (code == 11) {
      // Code 11 unwraps a View and two HashMaps, each cast without type arguments, and returns a
      // new w2_2 built from them.
      WrappedObject viewWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      WrappedObject firstMapWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      WrappedObject secondMapWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      View view = (View) ObjectWrapperUtil.unwrap(viewWrapper);
      HashMap firstMap = (HashMap) ObjectWrapperUtil.unwrap(firstMapWrapper);
      HashMap secondMap = (HashMap) ObjectWrapperUtil.unwrap(secondMapWrapper);
      com.google.android.gms.internal.ads.w2_2 delegate = new com.google.android.gms.internal.ads.w2_2(view,
              firstMap,
              secondMap);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, delegate);
      return true;
    } else if (code == 8) {
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RemoteViewDelegate viewDelegate = ((ClientApi) this).I(contextWrapper);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, viewDelegate);
      return true;
    } else if (code != 1) {
      return false;
    } else {
      // Code 1 reads the same layout as code 2 but delegates to A1.
      WrappedObject contextWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
      RequestMetadata metadata = ParcelHelper.readParcelable(data, RequestMetadata.CREATOR);
      String name = data.readString();
      RemoteFactory remoteFactory = RemoteFactoryStub.asInterface(data.readStrongBinder());
      int version = data.readInt();
      RemoteAdManager adManager = ((ClientApi) this).A1(contextWrapper, metadata, name, remoteFactory, version);
      reply.writeNoException();
      ParcelHelper.writeBinder(reply, adManager);
      return true;
    }
  }
}

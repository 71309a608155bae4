/*
 * Defines a one-call Binder contract that returns a service name as a string. Stub is the serving
 * side: onTransact answers descriptor queries and sends the call code to getServiceName, then
 * writes a no-exception marker followed by the string. asInterface hands back the local object
 * within the same process, and otherwise wraps the IBinder in Proxy. Proxy writes the interface
 * token, transacts, and reads the reply in the same order. One default implementation may be
 * registered to answer when transact returns false.
 */
package com.dalderel.m.pige;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessInterface extends IInterface {
 public abstract class Stub extends Binder implements ProcessInterface {

 private static final String DESCRIPTOR = "com.dalderel.m.pige.ProcessInterface";

 /**
  * Construct the stub at attach it to the interface.
  */
 public Stub() {
  // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object
  // in-process, so calls skip Parcel marshalling.
  this.attachInterface(this, DESCRIPTOR);
 }

 /**
  * Cast an IBinder object into an ProcessInterface interface,
  * generating a Proxy if needed.
  */
 public static ProcessInterface asInterface(IBinder obj) {
  if ((obj == null)) {
   return null;
  }
  IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
  if (((iin != null) && (iin instanceof ProcessInterface))) {
   return ((ProcessInterface) iin);
  }
  return new Proxy(obj);
 }

 /**
  * Proxy and onTransact must use the same code for this call.
  */
 static final int TRANSACTION_getServiceName = IBinder.FIRST_CALL_TRANSACTION;

 @Override
 public IBinder asBinder() {
  return this;
 }

 @Override
 public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
  switch (code) {
   case INTERFACE_TRANSACTION: {
    reply.writeString(DESCRIPTOR);
    return true;
   }
   case TRANSACTION_getServiceName: {
    // Checks the token written by writeInterfaceToken in Proxy, and throws SecurityException if it
    // does not match.
    data.enforceInterface(DESCRIPTOR);
    java.lang.String _result = this.getServiceName();
    reply.writeNoException();
    reply.writeString(_result);
    return true;
   }
  }
  // Codes not handled above are passed on to Binder.
  return super.onTransact(code, data, reply, flags);
 }

 private static class Proxy implements ProcessInterface {
  private IBinder mRemote;

  Proxy(IBinder remote) {
   mRemote = remote;
  }

  @Override
  public IBinder asBinder() {
   return mRemote;
  }

  public String getInterfaceDescriptor() {
   return DESCRIPTOR;
  }


  @Override
  public String getServiceName() throws RemoteException {
   Parcel _data = Parcel.obtain();
   Parcel _reply = Parcel.obtain();
   String _result;
   try {
    _data.writeInterfaceToken(DESCRIPTOR);
    // Flags of 0 make this a blocking call that waits for the reply.
    boolean _status = mRemote.transact(Stub.TRANSACTION_getServiceName, _data, _reply, 0);
    // The default implementation is used only when transact returns false and one is registered;
    // otherwise the reply is read as usual.
    if (!_status && getDefaultImpl() != null) {
     return getDefaultImpl().getServiceName();
    }
    // Rethrows any exception the remote side wrote; otherwise it consumes the marker, so the
    // string read next lines up with onTransact.
    _reply.readException();
    _result = _reply.readString();
   } finally {
    _reply.recycle();
    _data.recycle();
   }
   return _result;
  }

  public static ProcessInterface sDefaultImpl;
 }

 /**
  * A second call throws even if the same object is passed again. Null returns false and leaves
  * nothing set.
  */
 public static boolean setDefaultImpl(ProcessInterface impl) {
  // Only one user of this interface can use this function
  // at a time. This is a heuristic to detect if two different
  // users in the same process use this function.
  if (Stub.Proxy.sDefaultImpl != null) {
   throw new IllegalStateException("setDefaultImpl() called twice");
  }
  if (impl != null) {
   Stub.Proxy.sDefaultImpl = impl;
   return true;
  }
  return false;
 }

 public static ProcessInterface getDefaultImpl() {
  return Stub.Proxy.sDefaultImpl;
 }
}

class Default implements ProcessInterface {

 @Override
 public IBinder asBinder() {
  return null;
 }


 @Override
 public String getServiceName() throws RemoteException {
  return null;
 }

}

 public java.lang.String getServiceName() throws RemoteException;
}

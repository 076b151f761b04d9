/*
 * Defines response bodies in four abstract kinds: one written to a channel by a suspending call,
 * an empty one, one that exposes a ByteReadChannel, and one backed by a byte array. The base
 * methods return null for length, content type and status, and a fixed version value, unless a
 * subclass overrides them.
 */
package app.http;

import cd.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Objects;

import kotlin.Unit;

import vc.g_2;
import vc.o_2;
import kotlin.coroutines.Continuation;

public abstract class HttpResponseBase  {
   public HttpResponseBase(DefaultConstructorMarker marker) {
   }

   public HttpResponseBase() {
   }

   /**
    * Returns null unless overridden, so callers must handle a missing length.
    */
   public Long contentLength() {
      return null;
   }

   public io.ktor.http.a_2 contentType() {
      return null;
   }

   public g_2 version() {
      Objects.requireNonNull(g_2.a);
      return vc.b.b;
   }

   public o_2 status() {
      return null;
   }

   public abstract static class WriteBody extends HttpResponseBase {
      public WriteBody() {
         super(null);
      }

      /**
       * A suspending method in compiled form: the continuation is the last parameter, and the call
       * may return a suspension marker instead of finishing at once.
       */
      public abstract Object writeTo(c_2 channel, Continuation<? super Unit> continuation);
   }

   public abstract static class EmptyBody extends HttpResponseBase {
      public EmptyBody() {
         super(null);
      }
   }

   public abstract static class ChannelBody extends HttpResponseBase {
      public ChannelBody() {
         super(null);
      }

      public abstract ByteReadChannel readChannel();
   }

   public abstract static class BytesBody extends HttpResponseBase {
      public BytesBody() {
         super(null);
      }

      public abstract byte[] bytes();
   }
}

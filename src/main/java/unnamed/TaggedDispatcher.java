/*
 * Each instance pairs a tag with one target, and every callback casts target to the type it
 * expects. b, invoke, onActivityResult and onSuccess switch on tag, while the other callbacks
 * ignore it and assume their own target type, so an instance may only be handed to the callback
 * that matches how it was built. The specialised constructors fix tags 12, 1 and 2 and keep just
 * one argument as target, dropping the rest.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.media3.common.VideoFrameProcessingException;

import com.dalnolix.geonosis.MainActivity;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.moai.MoaiView;
import com.google.android.gms.tasks.Task;
import com.dornetia.sdk.customercenter.CustomerCenterActivity;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

// One class serving several callbacks; the tag picks the behaviour where methods are shared.
public final class TaggedDispatcher implements dv6, td5, bma, g29, z7, ln0, f48, fw6, os1, tq4, wa9, qy5 {
   public final byte tag;
   public final Object target;

   public TaggedDispatcher(bd1 messaging, i7a options) {
      this.tag = 12;
      this.target = messaging;
   }

   @Override
   public final void a(VideoFrameProcessingException exception) {
      // Ignores tag: target must be a ut5 whose b is a jg6, and the error is handed to that
      // processor's executor e instead of being handled on the calling thread.
      jg6 processor = (jg6)((ut5)this.target).b;
      processor.e.execute(new jh5(processor, exception, (byte)17));
   }

   @Override
   public final void b(fy5 controller) {
      switch (this.tag) {
         case 28:
            co1 state = (co1)this.target;
            kg4 session = state.c;
            js8 token = controller.e;
            ww5 owner = controller.a_2;
            // A second result for the same controller is logged and turned into owner.a() without
            // touching the state already set.
            if (controller.D != null) {
               n42.p("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
               owner.a();
            } else {
               y08 buttons = state.n;
               Bundle extras = state.i;
               // D is assigned before linkToDeath, so a later call takes the repeat branch even if
               // linking fails.
               controller.D = session;
               controller.q = state.j;
               controller.r = state.d;
               controller.w = state.e;
               controller.x = state.f;
               controller.y = state.g;
               controller.z = controller.T0(controller.x, controller.y);
               controller.s = state.k;
               controller.t = state.l;
               controller.u = fy5.r1(controller.t, controller.s, controller.w, controller.z, extras);
               controller.v = fy5.q1(controller.u, controller.s, state.i, controller.w, controller.z, state.b);
               fm commands = new fm(4);

               // Collects only buttons whose command is non-null with a equal to 0, keyed by that
               // command's b, and skips the rest.
               for (int index = 0; index < buttons.d; index++) {
                  androidx.media3.session.a button = (androidx.media3.session.a)buttons.get(index);
                  rp8 command = button.a;
                  if (command != null && command.a == 0) {
                     commands.r(command.b, button);
                  }
               }

               commands.c(true);
               MediaSession.Token platformToken = state.m;
               // Falls back to the token's own platform token, and when both are null no
               // MediaController is created.
               if (platformToken == null) {
                  platformToken = token.a.i();
               }

               if (platformToken != null) {
                  controller.E = new MediaController(controller.d, platformToken);
               }

               try {
                  session.asBinder().linkToDeath(controller.g, 0);
               } catch (RemoteException e) {
                  owner.a();
                  return;
               }

               controller.n = new js8(token.a.a(), state.a_2, state.b, token.a.e(), state.c, state.h, platformToken, state.o);
               controller.I = extras;
               owner.R0();
            }
            return;
         default:
            // Any tag other than 28 applies the info only while O0() holds and k is empty, and
            // only when its c is larger. For example, current c 3 and new c 5 replaces q, while
            // equal values leave q unchanged.
            nr8 info = (nr8)this.target;
            if (controller.O0() && controller.k.isEmpty()) {
               nr8 current = controller.q.c;
               if (current.c < info.c && c76.a(info, current)) {
                  controller.q = controller.q.j(info);
               }
            }
      }
   }

   @Override
   public final long c(long timeUs) {
      bq3 table = (bq3)this.target;
      // Scales microseconds by table.e per second. For example, 2,500,000 with e at 44100 gives
      // 110250, which is passed to hia.i with the bounds 0 and j - 1.
      return hia.i(timeUs * table.e / 1000000L, 0L, table.j - 1L);
   }

   @Override
   public final boolean d(ov5 info, int flags, Bundle opts) {
      qx view = (qx)this.target;
      Bundle extras = opts;
      // When the lowest flag bit is set, read permission for the content is requested first, and a
      // failure logs and returns false without committing anything.
      if ((flags & 1) != 0) {
         try {
            ((InputContentInfo)((y54)info.b).b).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         InputContentInfo contentInfo = (InputContentInfo)((y54)info.b).b;
         // The content info goes into a new Bundle, so the caller's opts object never receives the
         // extra key.
         if (opts == null) {
            extras = new Bundle();
         } else {
            extras = new Bundle(opts);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      y54 impl = (y54)info.b;
      ClipDescription description = ((InputContentInfo)impl.b).getDescription();
      Uri contentUri = ((InputContentInfo)impl.b).getContentUri();
      ClipData.Item item = new ClipData.Item(contentUri);
      ClipData clip = new ClipData(description, item);
      jr1 builder;

      // From API 31 ir1 is built from the clip and source 2, and older versions fill kr1's b and c
      // fields with the same values.
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new ir1(clip, 2);
      } else {
         kr1 compatBuilder = new kr1();
         builder = compatBuilder;
         compatBuilder.b = clip;
         compatBuilder.c = 2;
      }

      builder.a(((InputContentInfo)impl.b).getLinkUri());
      builder.setExtras(extras);
      // Returns true only when sna.j gives back null for the payload.
      return sna.j(view, builder.build()) == null;
   }

   @Override
   public final boolean e() {
      // Reports whether the activity's startup state is still loading.
      return ((MainActivity)this.target).getStartupState().loading;
   }

   @Override
   public final void f(a29 emitter) {
      PlanLookup lookup = (PlanLookup)this.target;
      String planId = ((ExerciseStartModelHolder)lookup.modelHolder).getModel().getPlanId();
      // With a plan id the work is posted to the lookup's handler together with the emitter.
      // Without one, the emitter gets r93.a at once on the calling thread.
      if (planId != null) {
         ((Handler)lookup.handler).post(new TaskRunnable2(lookup, planId, emitter, (byte)19));
      } else {
         emitter.e(r93.a);
      }
   }

   @Override
   public final void invoke(Object event) {
      // Each tag fixes both the target type and the event type: tags 1 and 2 expect a kg event, 7
      // to 10 a yb7, and 12 an a41. Any tag not listed treats target as ky5 and the event as yb7.
      switch (this.tag) {
         case 1:
            rb2 format = (rb2)this.target;
            ((kg)event).h(format);
            break;
         case 2:
            nz5 loadInfo = (nz5)this.target;
            ((kg)event).g(loadInfo);
            break;
         case 7:
            t02 cues = (t02)this.target;
            ((yb7)event).x(cues);
            break;
         case 8:
            be3 holder = (be3)this.target;
            ((yb7)event).D(holder.a.R);
            break;
         case 9:
            r96 metadata = (r96)this.target;
            ((yb7)event).P(metadata);
            break;
         case 10:
            y08 list = (y08)this.target;
            ((yb7)event).I(list);
            break;
         case 12:
            // Tag 12 only checks that target and event are non-null and passes nothing on.
            bd1 messaging = (bd1)this.target;
            a41 value = (a41)event;
            messaging.getClass();
            value.getClass();
            break;
         default:
            ky5 player = (ky5)this.target;
            ((yb7)event).D(((fc7)player.p.b).B);
      }
   }

   @Override
   public final Object j(Task task) {
      bd1 messaging = (bd1)this.target;
      messaging.getClass();
      // A retry happens only when o() is false and the error message contains FID_ALREADY_USED:.
      // In that case the object from c.p() is deleted and messaging.J() is returned in place of
      // the task.
      if (!task.o()) {
         Throwable error = task.j();
         if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
            Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
            ((io3)(jo3)messaging.c).c.p().delete();
            return messaging.J();
         }
      }

      return task;
   }

   @Override
   public final void l(long presentationTimeUs, t37 data) {
      yz.o(presentationTimeUs, data, ((h04)this.target).I);
   }

   @Override
   public final vva n(View view, vva insets) {
      return CustomerCenterActivity.n((CustomerCenterActivity)this.target, view, insets);
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.tag) {
         case 6:
            ExerciseFragment fragment = (ExerciseFragment)this.target;
            boolean granted = (Boolean)result;
            NotificationStatusTracker tracker = fragment.notificationsPermissionChangeTracker;
            // The tracker is synced before the view is queued a granted or denied event. An unset
            // tracker raises Kotlin's uninitialized-property exception instead.
            if (tracker != null) {
               tracker.syncNotificationState();
               if (granted) {
                  MoaiView moaiView = fragment.getBinding10().moaiView;
                  moaiView.queueEvent(new QueuedEventRunnable(moaiView, "granted", (byte)0));
               } else {
                  MoaiView moaiView = fragment.getBinding10().moaiView;
                  moaiView.queueEvent(new QueuedEventRunnable(moaiView, "denied", (byte)0));
               }
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("notificationsPermissionChangeTracker");
               throw null;
            }
         default:
            ((Listener2)this.target).invoke((y7)result);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // Only tags 15 and 17 are listed, and every other tag treats target as a
      // DispatchingFunction.
      switch (this.tag) {
         case 15:
            GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((w44)this.target, result);
            break;
         case 17:
            ((MultiLambda)this.target).invoke(result);
            break;
         default:
            ((DispatchingFunction)this.target).invoke(result);
      }
   }

   public TaggedDispatcher(jg listeners, rb2 format) {
      this.tag = 1;
      this.target = format;
   }

   public TaggedDispatcher(jg listeners, ke5 request, nz5 loadInfo, IOException error, boolean cancelled) {
      this.tag = 2;
      this.target = loadInfo;
   }

   public TaggedDispatcher(byte tag, Object target) {
      this.tag = tag;
      this.target = target;
   }
}

/*
 * A FlowCollector whose kind selects both how the emitted value is cast and which target receives
 * it, so one class serves sixteen unrelated collectors (kinds 0 to 14 plus a default). Most
 * branches push the value into a state holder and return Unit. The state-flow branches copy the
 * current state with one or two fields changed inside a compareAndSet retry loop, so concurrent
 * writers are not lost. Kinds 3, 4, 5 and 8 call suspending work and return the suspension marker
 * unchanged. Kind and target must be paired correctly, because each branch casts target without a
 * check and a mismatch throws ClassCastException.
 */
package app.review;

import O8.d0_2;

import app.choreography.ui4.PreferenceViewModel;
import app.config.ConfigHolder;
import app.config.ConfigValue;
import app.crew.ui.StateHolderN;
import app.event.EventHolder;
import app.event.EventModel;
import app.event.StateHolderI;
import app.flow.FlowSubscriberHolder;
import app.item.ItemView;
import app.list.ListAdapter;
import app.main.MainViewModel;
import app.node.NodeMap;
import app.scene.SceneView2;
import app.slider.SliderState;
import app.state.StateKA;
import app.state.StateKB;
import app.state.StateKY;
import app.ui.onboarding.OnboardingViewModel;
import app.ui.onboarding.PreviewModel;
import app.update.ResultModel;
import app.view.ChoreographyRepository;
import app.view.ViewHolderHelper;
import app.worker.WorkerController;
import app.worker.WorkerStarted;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionCollector implements FlowCollector {

  public final int kind;
  public final Object target;

  public MultiActionCollector(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object emit(Object input, Continuation completion) {
    switch (kind) {
      case 0:
        Pair eventResult = (Pair) input;
        boolean hasReviewed = (Boolean) eventResult.getFirst();
        boolean hasWrittenFeedback = (Boolean) eventResult.getSecond();
        MutableStateFlow flow = ((ReviewViewModel) target).getMutableUiState();
        Object previous;
        do {
          previous = flow.getValue();
        } while (!flow.compareAndSet(previous, ReviewState.copy((ReviewState) previous, hasReviewed, hasWrittenFeedback, 0, 0, 0, 0, null, null, 252)));
        return Unit.INSTANCE;
      case 1:
        // Accepts any Number; for example, an Integer 3 is stored as 3.0f.
        float slider = ((Number) input).floatValue();
        ((SliderState) target).sliderValue.set(slider);
        return Unit.INSTANCE;
      case 2:
        Unit unit = (Unit) input;
        ChoreographyRepository repository = (ChoreographyRepository) target;
        // On API 34 and above, the repository's window and view are attached through the helper.
        // On older versions nothing happens beyond the getClass call, which throws if the
        // repository is null.
        if (Build.VERSION.SDK_INT >= 34) {
          ViewHolderHelper.helper.attach(repository.getWindow(), (View) repository.view);
          return Unit.INSTANCE;
        }
        repository.getClass();
        return Unit.INSTANCE;
      case 3:
        FlowSubscriberHolder holder = (FlowSubscriberHolder) target;
        // The continuation is passed first and the emitted value second.
        Object emitResult = holder.subscriber.onEmit(completion, input);
        if (emitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          emitResult = Unit.INSTANCE;
        }
        return emitResult;
      case 4:
        unit = (Unit) input;
        WorkerController controller = (WorkerController) target;
        Object startResult = Unit.INSTANCE;
        // Start is skipped when the worker state is already WorkerStarted, so repeated emissions
        // do not call it again.
        if (!(controller.state.current() instanceof WorkerStarted)) {
          startResult = WorkerController.start(controller, true, completion);
          if (startResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            startResult = Unit.INSTANCE;
          }
        }
        return startResult;
      case 5:
        L8.d_2 result = (L8.d_2) input;
        d0_2 realm = (d0_2) target;
        // The emitted value is not read. The P.a check, R.s() and L.h run in that order on every
        // emission, and only L.h can suspend.
        if (realm.P.a != null) {
          ((A2.p_2) realm.B).h("REMOVING INITIAL VERSION");
          realm.P.a(null);
        }
        realm.R.s();
        Object requestResult = realm.L.h(new Y8.b_2(), completion);
        if (requestResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          requestResult = Unit.INSTANCE;
        }
        return requestResult;
      case 6:
        b9.e_2 dict = (b9.e_2) input;
        // Each entry pairs a key in the node map with the text to show. A missing link in the
        // chain (no view, no renderable, or a view that is not a SceneView2) skips that entry
        // silently.
        for (Map.Entry entry : (Set<Map.Entry>) dict.entrySet()) {
          String key = (String) entry.getKey();
          String text = (String) entry.getValue();
          NodeMap<String, ItemView> map = (NodeMap<String, ItemView>) target;
          ItemView view = (ItemView) map.get(key);
          com.google.ar.sceneform.rendering.K_2 renderable = null;
          if (view != null) {
            renderable = view.getRenderable();
          }
          View renderView = null;
          if (renderable != null) {
            renderView = renderable.l;
          }
          SceneView2 sceneView = null;
          if (renderView instanceof SceneView2) {
            sceneView = (SceneView2) renderView;
          }
          // SceneView2 is assignable to TextView, so setText applies to it directly.
          TextView textView = sceneView;
          if (textView != null) {
            textView.setText(text);
          }
        }
        return Unit.INSTANCE;
      case 7:
        PreviewModel model = (PreviewModel) input;
        ((OnboardingViewModel) target).state.set(model);
        return Unit.INSTANCE;
      case 8:
        androidx.lifecycle.J_2 liveData = (androidx.lifecycle.J_2) target;
        androidx.lifecycle.I_2 innerCollector = new androidx.lifecycle.I_2(liveData, input, null);
        // Runs the I_2 block in liveData.b's context. A suspended result is returned as it is, and
        // anything else becomes Unit.
        Object contextResult = BuildersKt.withContext(liveData.b, innerCollector, completion);
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (contextResult != SUSPENDED) {
          contextResult = Unit.INSTANCE;
        }
        if (contextResult == SUSPENDED) {
          return contextResult;
        }
        return Unit.INSTANCE;
      case 9:
        Boolean boolValue = (Boolean) input;
        MutableStateFlow emitState = ((PreferenceViewModel) target).mutableState;
        Object currentState;
        do {
          currentState = emitState.getValue();
        } while (!emitState.compareAndSet(currentState, StateKA.copy((StateKA) currentState, boolValue != null ? boolValue.booleanValue() : false, 0, 5)));
        return Unit.INSTANCE;
      case 10:
        ConfigValue config = (ConfigValue) input;
        ((ConfigHolder) target).current.set(config);
        return Unit.INSTANCE;
      case 11:
        Boolean value = (Boolean) input;
        MutableStateFlow updateFlow = ((StateHolderN) target).b;
        Object updateCurrent;
        do {
          updateCurrent = updateFlow.getValue();
        } while (!updateFlow.compareAndSet(updateCurrent, StateKB.copy((StateKB) updateCurrent, value != null ? value.booleanValue() : false, 0, 5)));
        return Unit.INSTANCE;
      case 12:
        EventModel event = (EventModel) input;
        ((EventHolder) target).b.set(event);
        return Unit.INSTANCE;
      case 13:
        ResultModel modelResult = (ResultModel) input;
        ((StateHolderI) target).b.setValue(modelResult);
        return Unit.INSTANCE;
      case 14:
        List list = (List) input;
        ((ListAdapter) target).notifyRangeChanged(0, list.size());
        return Unit.INSTANCE;
      default:
        Boolean resetValue = (Boolean) input;
        MainViewModel mainViewModel = (MainViewModel) target;
        MutableStateFlow resetFlow = mainViewModel.state;
        Object resetCurrent;
        do {
          resetCurrent = resetFlow.getValue();
        } while (!resetFlow.compareAndSet(resetCurrent, StateKY.copy((StateKY) resetCurrent, resetValue != null ? resetValue.booleanValue() : false, false, false, 0, 29)));
        return Unit.INSTANCE;
    }
  }
}

/*
 * Base class that NotesWidgetActivity extends so Hilt can fill its injected fields. The
 * constructor registers a context-available listener that calls inject() during super.onCreate, so
 * the fields are set by the time a subclass's onCreate continues past that call. A lazily created
 * component manager serves generatedComponent(), inject() and onCreate. onCreate fetches the
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.melnodex.airnote.widget;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Hilt base class of NotesWidgetActivity: injects it when a context is available and hands out Hilt's
 * view-model factory.
 */
public abstract class Hilt_NotesWidgetActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject the same
   * activity twice.
   */
  private boolean injected = false;

  Hilt_NotesWidgetActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder reporting itself invalid receives the activity's default view-model creation
    // extras; a valid holder keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is assigned only in onCreate, so it stays null if that assignment was never
    // reached.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. Because the field is volatile, other threads see a manager
    // created under the lock. The second check inside the lock stops two threads that both saw
    // null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotesWidgetActivity_GeneratedInjector) this.generatedComponent()).injectNotesWidgetActivity(UnsafeCasts.<NotesWidgetActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

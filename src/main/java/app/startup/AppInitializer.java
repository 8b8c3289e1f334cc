/*
 * Runs startup components named in a metadata Bundle, each at most once and after its
 * dependencies. discoverComponents keeps the keys whose value equals a marker string and whose
 * class implements Initializer, then builds each one through initializeComponent.
 * initializeComponent recurses into a component's dependencies first and caches each create result
 * in initializedComponents. One parents set, shared by the whole run, holds the chain currently
 * being built, so a dependency cycle fails instead of recursing forever. getInstance returns one
 * lazily created instance.
 */
package app.startup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.TraceState;

public final class AppInitializer {

  /**
   * Holds only the application context, so the static field does not keep an Activity alive;
   * volatile lets the double-checked creation publish a fully built instance.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile AppInitializer instance;
  public static final Object lock = new Object();
  public final Context context;
  public final Set<Class<? extends Initializer<?>>> discoveredComponents;
  public final Map<Class<?>, Object> initializedComponents;

  public AppInitializer(@NonNull Context context) {
    this.context = context.getApplicationContext();
    discoveredComponents = new HashSet<>();
    initializedComponents = new HashMap<>();
  }

  @NonNull
  public static AppInitializer getInstance(@NonNull Context context) {
    // Double-checked locking: the unlocked test skips synchronization once the instance exists,
    // and the locked test stops two racing threads from each building one. Later calls ignore
    // their context argument.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public void discoverComponents(@Nullable Bundle metadata) {
    Context appContext = (Context)this.context;
    // string resource: metadata value that marks a startup component
    String componentValue = appContext.getString(2131689547);
    if(metadata != null) {
      try {
        Set<Class<?>> parents = new HashSet<Class<?>>();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          if (componentValue.equals(value)) {
            Class<?> rawComponent = Class.forName(key);
            if (Initializer.class.isAssignableFrom(rawComponent)) {
              @SuppressWarnings("unchecked")
              Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) rawComponent;
              discoveredComponents.add(component);
            }
          }
        }
        for (Class<? extends Initializer<?>> component : discoveredComponents) {
          initializeComponent(component, parents);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }

    }
  }

  @SuppressWarnings("unchecked")
  public final <T> T initializeComponent(@NonNull Class<? extends Initializer<?>> component,
                                         @NonNull Set<Class<?>> parents) {
    boolean traceEnabled = TraceState.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }

      // Example: A lists B as a dependency and B lists A. Building A gives parents = {A}, B then
      // adds itself to give {A, B}, and B's request for A finds A here and throws; the outer catch
      // wraps that in StartupException.
      if (parents.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      Object result;
      if (!initializedComponents.containsKey(component)) {
        parents.add(component);
        try {
          Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
          List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> clazz : dependencies) {
              if (!initializedComponents.containsKey(clazz)) {
                initializeComponent(clazz, parents);
              }
            }
          }

          result = initializer.create(context);
          // Removed only after create succeeds, so a component reached again through another
          // branch is served from the cache rather than taken for a cycle.
          parents.remove(component);
          initializedComponents.put(component, result);
        } catch (Throwable exception) {
          throw new StartupException(exception);
        }
      } else {
        result = (T) initializedComponents.get(component);
      }

      return (T) result;
    } finally {
      Trace.endSection();
    }
  }
}

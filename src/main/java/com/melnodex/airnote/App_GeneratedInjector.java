/*
 * One method that injects App; the root SingletonC component implements it.
 */
package com.melnodex.airnote;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

/*
 * Empty final class with no members, so it holds no state and has no behavior.
 */
package com.melnodex.airnote;

public final class App_ComponentTreeDeps {
}

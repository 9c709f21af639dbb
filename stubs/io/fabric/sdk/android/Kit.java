// Stand-in for the Fabric SDK's Kit (base type of the kits given to Fabric.Builder.kits); nothing more.
package io.fabric.sdk.android;

/**
 * Kit has no members here, unlike the SDK's Kit, which declares abstract methods such as
 * getVersion and getIdentifier.
 */
public abstract class Kit {
}

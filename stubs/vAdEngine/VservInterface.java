/*
 * Stand-in for the vAdEngine ad service's callback interface, which the MIDlet implements so
 * the ad manager can hand control back to the game.
 */
package vAdEngine;

public interface VservInterface {

    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}

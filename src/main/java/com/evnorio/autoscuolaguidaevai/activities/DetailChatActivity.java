/*
 * Subclass of SecondActivity that declares no members of its own.
 */
package com.evnorio.autoscuolaguidaevai.activities;

public class DetailChatActivity extends SecondActivity {
}

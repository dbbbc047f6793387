package main

/**
 * The callback that Components.DismissPrompt takes (ComposableUpdateLambda's last kind). The first
 * commit calls none of its members.
 */
class DismissCallback

// Stand-in (no usable counterpart): a class of the image-crop library (e8) under its minified name;
// only ComposableUpdateLambda (app/stage) kind 12 names it, as the state that Screens.StateScreen
// shows, and calls none of its members.
package e8

class k

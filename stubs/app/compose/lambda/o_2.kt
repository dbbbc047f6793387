// Stub: app.compose.lambda.o_2 is the same minified ComposableLambdaImpl as c0.o_2 (same
// constructor: key, block, tracked), under the package name the renaming gave it.
package app.compose.lambda

typealias o_2 = c0.o_2

/** The same class under the name LambdaDispatcher gives it. */
typealias ComposableLambda = c0.o_2

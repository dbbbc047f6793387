// Stub: minified name of kotlin-reflect's ExtensionReceiver (a receiver value), built from its owner
// and type; no original.
package oa

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ExtensionReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias b_2 = ExtensionReceiver

fun b_2(owner: CallableDescriptor, type: KotlinType): ExtensionReceiver = ExtensionReceiver(owner, type, null)

// Stub: minified name of kotlin-reflect's ContextReceiver (a receiver value), built from its owner,
// type and label name (da.f_2); no original.
package oa

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias a_2 = ContextReceiver

fun a_2(owner: CallableDescriptor, type: KotlinType, customLabelName: da.f_2?): ContextReceiver =
    ContextReceiver(owner, type, customLabelName?.real, null)

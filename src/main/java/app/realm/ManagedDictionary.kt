/*
 * Two unrelated roles share one set of untyped slots, and the constructor used decides which role
 * an instance plays. In the dictionary role, each public read first checks that the configuration
 * is valid and then calls an Internal method. That method encodes keys with valueAdapter and
 * values with keyAdapter, calls realmcJNI or u_2, and decodes the result, freeing its NativeScope
 * in finally. In the tint role, the setters store TintInfo objects in those slots and then call
 * applyTint, which picks one TintInfo for the view's background. A method of one role called on an
 * instance of the other fails with ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import compat.ViewAttributes
import compat.ViewTint
import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2
import java.util.Arrays
import memory.NativeScope
import app.host.UpdatePolicy
import res.Styleables
import schema.Mediator
import styled.TypedArrayHelper
import tint.TintInfo
import values.ValueAllocator
import widget.TintCache
import widget.TintMode

/**
 * Holds either a view's background tint state or a managed dictionary's native state,
 * depending on the constructor used.
 */
class ManagedDictionary : DictionaryOperator {
    /**
     * Holds a View or a Mediator, and reference holds a TintCache or a LocalConfiguration,
     * depending on the constructor; neither changes after construction.
     */
    val host: Any?
    val reference: Any?
    var keyAdapter: Any? = null
    /**
     * In the dictionary role this slot is the key converter and keyAdapter is the value converter.
     * In the tint role this slot holds the background TintInfo and keyAdapter holds the TintInfo
     * from setTintList.
     */
    var valueAdapter: Any? = null
    /**
     * Holds the native dictionary handle in the dictionary role; in the tint role
     * setContentPadding reuses it as a scratch TintInfo.
     */
    var dictionaryPointer: Any? = null
    /**
     * -1 means no tint resource: the view constructor, reset and a missing attribute in
     * loadFromAttributes all leave -1; the dictionary constructor leaves 0.
     */
    var tintResId: Int = 0

    /**
     * All three slots start null, so applyTint changes nothing until a tint setter runs.
     */
    constructor(view: View) {
        tintResId = -1
        host = view
        reference = TintCache.get()
    }

    constructor(
        mediator: Mediator,
        realmReference: LocalConfiguration,
        keyAdapter: ValueAdapter?,
        valueAdapter: ValueAdapter?,
        wrapper: LongPointerWrapper<*>?
    ) {
        host = mediator
        reference = realmReference
        this.keyAdapter = keyAdapter
        this.valueAdapter = valueAdapter
        this.dictionaryPointer = wrapper
    }

    /**
     * Byte arrays are compared by content, because == on arrays compares identity; actual must
     * then be a ByteArray or null, or the cast throws.
     */
    override fun areValuesEqual(expected: Any?, actual: Any?): Boolean {
        return if (expected is ByteArray) {
            Arrays.equals(expected, actual as ByteArray?)
        } else {
            expected == actual
        }
    }

    override val size: Int
        get() {
            // The native call writes the count into a one-element out array; the Long is narrowed
            // to Int.
            val count = LongArray(1)
            realmcJNI.realm_dictionary_size((dictionaryPointer as LongPointerWrapper<*>).ptr, count)
            return count[0].toInt()
        }

    override val nativePointer: NativePointer<*>
        get() = dictionaryPointer as NativePointer<*>

    override val configuration: LocalConfiguration
        get() = reference as LocalConfiguration

    /**
     * Returns valueAdapter, the same adapter that encodes keys in getInternal, insertInternal and
     * removeInternal.
     */
    override val keyConverter: ValueAdapter
        get() = valueAdapter as ValueAdapter

    override fun withReference(
        realmReference: LocalConfiguration,
        wrapper: LongPointerWrapper<*>?
    ): DictionaryOperator {
        // Builds a new operator with the same mediator and adapters but a new configuration and
        // pointer; this instance is left as it is.
        val currentKeyAdapter = keyAdapter as ValueAdapter?
        val currentValueAdapter = valueAdapter as ValueAdapter?
        return ManagedDictionary(host as Mediator, realmReference, currentKeyAdapter, currentValueAdapter, wrapper)
    }

    /**
     * The lookup is synchronized on the cache. With no cache, the tint list is cleared instead.
     * setTintList already applies the tint, so the applyTint below runs it a second time.
     */
    fun setTintResId(resId: Int) {
        tintResId = resId
        val cache = reference as TintCache?
        val tintList: ColorStateList? = if (cache != null) {
            val context = (host as View).context
            synchronized(cache) {
                cache.colors.resolveColor(context, resId)
            }
        } else {
            null
        }
        setTintList(tintList)
        applyTint()
    }

    override fun setTintResIdOnly(tintResId: Int) {
        this.tintResId = tintResId
    }

    /**
     * A non-null list creates or reuses the TintInfo in keyAdapter. A null list drops that
     * TintInfo, so applyTint no longer falls back to it.
     */
    fun setTintList(tintList: ColorStateList?) {
        if (tintList != null) {
            if (keyAdapter == null) {
                keyAdapter = TintInfo(0)
            }
            val tintInfo = keyAdapter as TintInfo
            tintInfo.mTintList = tintList
            tintInfo.mHasTintList = true
        } else {
            keyAdapter = null
        }
        applyTint()
    }

    /**
     * mHasTintList is set even when tintList is null, so a null list still counts as set in
     * valueAdapter and takes precedence in applyTint.
     */
    fun setBackgroundTintList(tintList: ColorStateList?) {
        if (valueAdapter == null) {
            valueAdapter = TintInfo(0)
        }
        val tintInfo = valueAdapter as TintInfo
        tintInfo.mTintList = tintList
        tintInfo.mHasTintList = true
        applyTint()
    }

    fun setTintMode(tintMode: PorterDuff.Mode?) {
        if (valueAdapter == null) {
            valueAdapter = TintInfo(0)
        }
        val tintInfo = valueAdapter as TintInfo
        tintInfo.mTintMode = tintMode
        tintInfo.mHasTintMode = true
        applyTint()
    }

    /**
     * Precedence: the view's own tint wins, but it is only checked when keyAdapter is set, then
     * the valueAdapter TintInfo, then the keyAdapter one. Example: if only setBackgroundTintList
     * ran, keyAdapter is null, so the view tint check is skipped and valueAdapter is applied.
     */
    fun applyTint() {
        val v = host as View
        val d: Drawable? = v.background
        if (d != null) {
            if (keyAdapter != null && setContentPadding(d)) {
                return
            } else if (valueAdapter != null) {
                TintCache.applyTint(d, valueAdapter as TintInfo, v.drawableState)
            } else if (keyAdapter != null) {
                TintCache.applyTint(d, keyAdapter as TintInfo, v.drawableState)
            }
        }
    }

    // Applies the tint set on the view itself, if any; returns whether one was applied.
    private fun setContentPadding(background: Drawable): Boolean {
        val v = host as View
        // The scratch TintInfo is cleared on every call so a list or mode read on an earlier call
        // is not reapplied.
        if (dictionaryPointer == null) {
            dictionaryPointer = TintInfo(0)
        }
        val tint = dictionaryPointer as TintInfo
        tint.mTintList = null
        tint.mHasTintList = false
        tint.mTintMode = null
        tint.mHasTintMode = false
        val tintList = ViewTint.getBackgroundTintList(v)
        if (tintList != null) {
            tint.mHasTintList = true
            tint.mTintList = tintList
        }
        val tintMode = ViewTint.getBackgroundTintMode(v)
        if (tintMode != null) {
            tint.mHasTintMode = true
            tint.mTintMode = tintMode
        }
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            return false
        }
        TintCache.applyTint(background, tint, v.drawableState)
        return true
    }

    /**
     * Checks validity before touching native memory; containsValueInternal skips this check.
     */
    override fun containsValue(value: Any?): Boolean {
        (reference as LocalConfiguration).checkValid()
        return containsValueInternal(value)
    }

    fun containsValueInternal(value: Any?): Boolean {
        // The scope owns native memory made while encoding the value, and it is freed in finally
        // even if encoding or the native call throws.
        val scope = NativeScope(19)
        try {
        val realmValue = (keyAdapter as ValueAdapter).toRealmValue(scope, value)
        val pointer = dictionaryPointer as NativePointer<*>
        val found = LongArray(1)
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        realmcJNI.realm_dictionary_contains_value(ptr, realm_value_t.getCPtr(realmValue), realmValue, found)
        // True unless the native call wrote -1 into the out slot.
        return found[0] != -1L
        } finally {
            scope.free()
        }
    }

    override fun get(key: Any?): Any? {
        (reference as LocalConfiguration).checkValid()
        return getInternal(key)
    }

    /**
     * The key goes into a slot from ValueAllocator and the value into a new realm_value_t. They
     * are decoded with valueAdapter and keyAdapter, mirroring how getInternal encodes keys.
     * position is passed to native code as a Long with no range check here.
     */
    fun getEntryInternal(position: Int): Pair<Any?, Any?> {
        val pointer = dictionaryPointer as NativePointer<*>
        val keyValue = ValueAllocator.allocate(pointer, "dictionary")
        val entryValue = realm_value_t()
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        realmcJNI.realm_dictionary_get(
            ptr, position.toLong(),
            realm_value_t.getCPtr(keyValue), keyValue,
            realm_value_t.getCPtr(entryValue), entryValue
        )
        val entry = Pair(A_2(keyValue), A_2(entryValue))
        val key = (valueAdapter as ValueAdapter).fromRealmValue(entry.first.a)
        val value = (keyAdapter as ValueAdapter).fromRealmValue(entry.second.a)
        return Pair(key, value)
    }

    override fun removeInternal(key: Any?): Pair<Any?, Any?> {
        val scope = NativeScope(19)
        try {
        val keyMapper = valueAdapter as ValueAdapter
        // The key is mapped to its storage form first and then to a realm value inside the scope.
        val realmKey = keyMapper.storageToRealmValue(scope, keyMapper.toStorage(key))
        val erased = u_2.e(scope, dictionaryPointer as NativePointer<*>, realmKey)
        val value = (keyAdapter as ValueAdapter).fromRealmValue((erased.first as A_2).a)
        // The first element is the removed value, decoded with the value converter; the second is
        // passed through unchanged.
        return Pair(value, erased.second)
        } finally {
            scope.free()
        }
    }

    fun getInternal(key: Any?): Any? {
        val scope = NativeScope(19)
        try {
        val keyMapper = valueAdapter as ValueAdapter
        val realmKey = keyMapper.storageToRealmValue(scope, keyMapper.toStorage(key))
        val pointer = dictionaryPointer as NativePointer<*>
        val found = BooleanArray(1)
        val realmValue = realm_value_t()
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        // The key and result are passed both by raw address and as objects, as the JNI signature
        // requires.
        realmcJNI.realm_dictionary_find(ptr, realmKey.swigCPtr, realmKey, realmValue.swigCPtr, realmValue, found)
        return (keyAdapter as ValueAdapter).fromRealmValue(realmValue)
        } finally {
            scope.free()
        }
    }

    override fun insertInternal(
        key: Any?,
        value: Any?,
        updatePolicy: UpdatePolicy,
        cache: Map<*, *>
    ): Pair<Any?, Any?> {
        val scope = NativeScope(19)
        val keyMapper = valueAdapter as ValueAdapter
        val realmKey = keyMapper.storageToRealmValue(scope, keyMapper.toStorage(key))
        val valueMapper = keyAdapter as ValueAdapter
        try {
            // The key is encoded before the try block and the value inside it; both use the same
            // scope, freed below.
            val realmValue = valueMapper.storageToRealmValue(scope, valueMapper.toStorage(value))
            val inserted = u_2.g(scope, dictionaryPointer as NativePointer<*>, realmKey, realmValue)
            return Pair(valueMapper.fromRealmValue((inserted.first as A_2).a), inserted.second)
        } finally {
            scope.free()
        }
    }

    override fun getEntry(position: Int): Pair<Any?, Any?> {
        (reference as LocalConfiguration).checkValid()
        return getEntryInternal(position)
    }

    /**
     * Reads the valueAdapter TintInfo, i.e. what setBackgroundTintList stored, not the list from
     * setTintList.
     */
    val tintList: ColorStateList?
        get() {
            val tintInfo = valueAdapter as TintInfo?
            return if (tintInfo != null) tintInfo.mTintList as ColorStateList? else null
        }

    /**
     * Reads from the given results pointer rather than dictionaryPointer, and decodes with the
     * value converter.
     */
    override fun realmValueAt(resultsPointer: NativePointer<*>, index: Int): Any? {
        val realmValue = realm_value_t()
        val ptr = (resultsPointer as LongPointerWrapper<*>).ptr
        realmcJNI.realm_results_get(ptr, index.toLong(), realmValue.swigCPtr, realmValue)
        return (keyAdapter as ValueAdapter).fromRealmValue(realmValue)
    }

    fun getTintMode(): PorterDuff.Mode? {
        val tintInfo = valueAdapter as TintInfo?
        return if (tintInfo != null) tintInfo.mTintMode as PorterDuff.Mode? else null
    }

    /**
     * Reads three indices of the styleable. Index 0 is a tint resource resolved through the cache
     * into setTintList, index 1 is a color state list set on the view, and index 2 is an int
     * parsed into a mode. Attribute data is saved for the view before any value is read. reference
     * is cast as non-null, so this needs the view constructor.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val v = host as View
        val context: Context = v.context
        val styleable = Styleables.backgroundAttrs
        val value = TypedArrayHelper.obtainStyled(context, attrs, styleable, defStyleAttr, 0)
        val arr: TypedArray = value.typedArray
        val view = host as View
        ViewAttributes.saveAttributeDataForStyleable(
            view,
            view.context, styleable, attrs, value.typedArray, defStyleAttr
        )
        try {
            if (arr.hasValue(0)) {
                // Example: a missing id yields -1, and a null resolved list leaves the current
                // tint untouched.
                tintResId = arr.getResourceId(0, -1)
                val cache = reference as TintCache
                val tintContext = v.context
                val resId = tintResId
                val csl: ColorStateList? = synchronized(cache) {
                    cache.colors.resolveColor(tintContext, resId)
                }
                if (csl != null) {
                    setTintList(csl)
                }
            }
            if (arr.hasValue(1)) {
                ViewTint.setBackgroundTintList(v, value.getColorStateList(1))
            }
            if (arr.hasValue(2)) {
                ViewTint.setBackgroundTintMode(
                    v,
                    TintMode.parse(arr.getInt(2, -1), null)
                )
            }
        } finally {
            // Recycled in finally so the typed array is returned even if resolving a color throws.
            value.recycle()
        }
    }

    /**
     * Clears the resource id and the setTintList tint; the view's own tint and the valueAdapter
     * TintInfo stay.
     */
    fun reset() {
        tintResId = -1
        setTintList(null)
        applyTint()
    }
}

// Stub: minified name of a class of merged static helpers (Realm, kotlin-reflect, an app close button); each member says what it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.core.view.drawToBitmap

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject

object c_2 {
    /** The app's close (X) icon button (the tips panel's), merged here: app.ui.buttons.CloseButtons.closeButton */
    @JvmStatic
    fun a(
        modifier: androidx.compose.ui.Modifier, contentDescription: String, icon: Any?, enabled: Boolean, colors: Any?,
        interaction: Any?, tint: Long, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.buttons.CloseButtons.closeButton(modifier, contentDescription, icon, enabled, colors, interaction, tint, onClick, composer, changed)

    /** io.realm.kotlin.internal.RealmObjectUtilKt.getRealmObjectReference: null when unmanaged */
    @JvmStatic
    fun G(obj: BaseRealmObject): RealmObjectReference<*>? = obj.realmObjectReference

    /** kotlin-reflect FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId) */
    @JvmStatic
    fun x(
        module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId,
    ): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? =
        kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId)

    /** androidx.core.view.ViewKt.drawToBitmap$default(view): the view drawn into an ARGB_8888 bitmap */
    @JvmStatic
    fun r(view: android.view.View): android.graphics.Bitmap = view.drawToBitmap()
}

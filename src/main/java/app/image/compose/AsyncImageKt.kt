/*
 * Loads an image through Coil and draws it as a Compose layout node. AsyncImage turns the state's
 * model into an ImageRequest that carries a size resolver, checks it with checkRequest, and keeps
 * one remembered AsyncImagePainter whose properties are reassigned on every composition. It then
 * passes that painter to contentPainter, which adds image semantics, optional clipping and a
 * childless Layout that draws the painter. The file-level suppressions let this code reach Coil
 * members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE")

package app.image.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.util.trace
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImageState
import coil.compose.ConstraintsSizeResolver
import coil.compose.ContentPainterElement
import coil.compose.OriginalSizeResolver
import coil.compose.requestOf
import coil.request.ImageRequest
import coil.size.SizeResolver

@JvmField
val asyncImageDefaults = AsyncImageDefaults()

// The content description is always "video thumbnail".
@Composable
fun AsyncImage(
	state: AsyncImageState,
	modifier: Modifier,
	transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
	onState: ((AsyncImagePainter.State) -> Unit)?,
	alignment: Alignment,
	contentScale: ContentScale,
	alpha: Float,
	colorFilter: ColorFilter?,
	filterQuality: FilterQuality,
	clipToBounds: Boolean
) {
	// Attach a size resolver unless the request already defines one.
	val model = state.model
	val request: ImageRequest = if (model is ImageRequest && model.defined.sizeResolver != null) {
		model
	}
	else {
		// With ContentScale.None the image is drawn at its intrinsic size, so it is requested at
		// original size; any other scale sizes the request from layout constraints.
		val sizeResolver: SizeResolver = if (contentScale == ContentScale.None) {
			OriginalSizeResolver
		}
		else {
			// One resolver instance is kept across recompositions, because it is also attached to
			// the modifier chain below and must be the same object the request reads.
			remember { ConstraintsSizeResolver() }
		}
		if (model is ImageRequest) {
			// The keyed remember rebuilds the request only when the model or resolver changes, so
			// recompositions with the same inputs reuse one request object.
			remember(model, sizeResolver) {
				model.newBuilder().size(sizeResolver).build()
			}
		}
		else {
			// Any other model becomes the request's data.
			val context: Context = LocalContext.current
			remember(context, model, sizeResolver) {
				ImageRequest.Builder(context).data(model).size(sizeResolver).build()
			}
		}
	}
	val painter: AsyncImagePainter = trace("rememberAsyncImagePainter") {
		val painterRequest = requestOf(request)
		// Runs on every composition, so an unsupported data type throws during composition before
		// a painter is used.
		checkRequest(painterRequest)
		val imageLoader = state.imageLoader
		// Created once without keys, so the constructor arguments matter only the first time;
		// later compositions update the painter through the assignments below.
		val rememberedPainter = remember { AsyncImagePainter(painterRequest, imageLoader) }
		rememberedPainter.transform = transform
		rememberedPainter.onState = onState
		rememberedPainter.contentScale = contentScale
		rememberedPainter.filterQuality = filterQuality
		rememberedPainter.isPreview = LocalInspectionMode.current
		rememberedPainter.imageLoader = imageLoader
		rememberedPainter.request = painterRequest
		// Called after every property is set, so it sees the current request, loader and
		// callbacks.
		rememberedPainter.onRemembered()
		rememberedPainter
	}
	// Only a ConstraintsSizeResolver is a modifier that must join the measure chain to receive
	// constraints.
	val sizeResolver = request.sizeResolver
	contentPainter(
		modifier = if (sizeResolver is ConstraintsSizeResolver) modifier.then(sizeResolver) else modifier,
		painter = painter,
		alignment = alignment,
		contentScale = contentScale,
		alpha = alpha,
		colorFilter = colorFilter,
		clipToBounds = clipToBounds
	)
}

@Composable
fun contentPainter(
	modifier: Modifier,
	painter: AsyncImagePainter,
	alignment: Alignment,
	contentScale: ContentScale,
	alpha: Float,
	colorFilter: ColorFilter?,
	clipToBounds: Boolean
) {
	// mergeDescendants is false, so the description and role stay on this node alone.
	val semanticsModifier: Modifier = modifier.semantics(mergeDescendants = false) {
		contentDescription = "video thumbnail"
		role = Role.Image
	}
	val finalModifier: Modifier = if (clipToBounds) {
		semanticsModifier.clipToBounds()
		}
	else {
        semanticsModifier
		}
	// The Layout has no children; ContentPainterElement does the drawing.
	Layout(
		modifier = finalModifier.then(
			ContentPainterElement(painter, alignment, contentScale, alpha, colorFilter)
		),
		measurePolicy = UseMinConstraintsMeasurePolicy
	)
}

/**
 * Returning Nothing lets callers treat the call as always throwing.
 */
fun throwUnsupportedType(type: String): Nothing {
	val suggestion = "If you wish to display this $type, use androidx.compose.foundation.Image."
	throw IllegalArgumentException("Unsupported type: $type. $suggestion")
}

/**
 * Rejects data that is already an in-memory graphic or an unbuilt builder, and any request with
 * its own target; each case throws IllegalArgumentException.
 */
fun checkRequest(request: ImageRequest) {
	val data = request.data
	if (data is ImageRequest.Builder) {
		throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
		}
	if (data is ImageBitmap) {
		throwUnsupportedType("ImageBitmap")
		}
	if (data is ImageVector) {
		throwUnsupportedType("ImageVector")
		}
	if (data is Painter) {
		throwUnsupportedType("Painter")
		}
	require(request.target == null) { "request.target must be null." }
}

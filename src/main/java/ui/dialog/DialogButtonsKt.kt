/*
 * Draws a themed modal dialog built from Compose Material 3 parts. dialogSurface opens a Dialog
 * whose rounded, bordered Column stacks, from top to bottom, an optional header, an optional icon,
 * and then dialogContent. dialogContent lays out the title, the annotated text, the message and
 * the input field above a button area. buttonGroup places one dialogButton per DialogButtonModel
 * in a row or a column, and in DIVIDER style it puts an orientedDivider between neighbouring
 * buttons. The top-level verticalPadding and cornerRadius values are shared by every function
 * here, so changing them changes spacing and corner rounding across the whole dialog.
 */
package ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import T.b_2 as WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.component.InputTextField
import app.ui.component.inputFieldColors
import app.ui.header.HeaderDefaults
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import app.ui.theme.titleTextStyle as titleStyle
import app.ui.theme.captionStyle
import app.util.computeWindowSizeClass
import app.util.findActivity

// 다이얼로그 내부 여백
val verticalPadding = 25.dp

// 다이얼로그 모서리 반경
val cornerRadius = 20.dp

/**
 * [buttonGroup]
 * 버튼 그룹을 표시하는 컴포저블 함수입니다.
 *
 * @param buttons 버튼 목록
 * @param orientation 버튼 방향
 * @param style 버튼 스타일
 */
@Composable
fun buttonGroup(
    buttons: List<DialogButtonModel>,
    orientation: Orientation,
    style: ButtonStyle,
) {
    // ROUNDED buttons get 25dp of padding on all sides so the pill shapes sit inside the surface.
    // DIVIDER buttons sit flush, so their rectangles and separator lines reach the dialog edges.
    val modifier: Modifier = Modifier.padding(if (style == ButtonStyle.ROUNDED) verticalPadding else 0.dp)

    Box(modifier = modifier) {
        if (orientation == Orientation.HORIZONTAL) {
            // IntrinsicSize.Max sets the row's height to that of its tallest child. This gives
            // fillMaxHeight in dialogButton and the VerticalDivider a bounded height to fill, so
            // every button and divider in the row ends up the same height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(if (style == ButtonStyle.DIVIDER) 0.dp else 10.dp),
            ) {
                // weight(1f) splits the width equally among the buttons. With two DIVIDER buttons
                // the loop emits button, divider, button; index 1 equals size - 1, so no trailing
                // divider is added. The 0dp spacing keeps the dividers touching the buttons.
                buttons.forEachIndexed { index, button ->
                    dialogButton(
                        modifier = Modifier.weight(1f),
                        model = button,
                        orientation,
                        style,
                    )

                    /*
                    버튼 사이에 구분선 추가
                    */
                    if (style == ButtonStyle.DIVIDER && index != buttons.size - 1) {
                        orientedDivider(orientation)
                    }
                }
            }
        } else {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(if (style == ButtonStyle.DIVIDER) 0.dp else 10.dp),
            ) {
                // No weight is applied in the column; each button takes its width from the
                // fillMaxWidth that dialogButton adds in both styles. For example, three buttons
                // produce button, divider, button, divider, button.
                buttons.forEachIndexed { index, button ->
                    dialogButton(
                        modifier = Modifier,
                        model = button,
                        orientation,
                        style,
                    )

                    /*
                    버튼 사이에 구분선 추가
                     */
                    if (style == ButtonStyle.DIVIDER && index != buttons.size - 1) {
                        orientedDivider(orientation)
                    }
                }
            }
        }
    }
}


/**
 * [dialogSurface]
 * 다이얼로그를 표시하는 컴포저블 함수입니다.
 *
 * @param modifier 모디파이어
 * @param icon 아이콘
 * @param iconOverride 아이콘 대신 표시할 아이콘
 * @param header 헤더
 * @param title 제목
 * @param annotatedText 서식이 적용된 텍스트
 * @param message 메시지
 * @param input 입력 필드 모델
 * @param orientation 버튼 방향
 * @param buttonStyle 버튼 스타일
 * @param buttons 버튼 목록
 * @param onDismiss 다이얼로그 닫기
 */
@Composable
fun dialogSurface(
    // @formatter:off
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconOverride: Painter? = null,
    header: DialogHeader? = null,
    title: String? = null,
    annotatedText: AnnotatedString? = null,
    message: String? = null,
    input: DialogInputModel? = null,
    orientation: Orientation = Orientation.HORIZONTAL,
    buttonStyle: ButtonStyle = ButtonStyle.DIVIDER,
    buttons: List<DialogButtonModel>,
    onDismiss: () -> Unit = {}
    // @formatter:on
) {
    // 현재 화면의 너비 크기 클래스 (액티비티를 찾을 수 없으면 null)
    val widthSizeClass = LocalContext.current.findActivity()?.let { computeWindowSizeClass(it).widthSizeClass }

    // Modifiers apply from outer to inner. The keyboard inset and Dimens.dialogPadding therefore
    // lie outside the painted background. The background and the border share one
    // RoundedCornerShape, so the outline follows the fill.
    val surfaceModifier = modifier
        .wrapContentSize()
        .imePadding()
        .padding(Dimens.dialogPadding)
        .background(currentColors().background, RoundedCornerShape(cornerRadius))
        .border(1.dp, currentColors().divider, RoundedCornerShape(cornerRadius))

    // Turning off usePlatformDefaultWidth lets the surface size itself from its content, including
    // the 300dp minimum width in dialogContent. A back press or outside tap only calls onDismiss,
    // whose default does nothing, so the dialog stays on screen until the caller stops composing
    // it.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(modifier = surfaceModifier) {
            // The header is drawn before anything else so it sits at the top edge. The width class
            // can be null, in which case dialogHeader draws nothing.
            header?.let {
                dialogHeader(it, widthSizeClass)
            }

            (iconOverride ?: icon)?.let {
                // iconOverride wins over icon when both are given; with neither, no icon is shown.
                // A null contentDescription marks the icon as decorative.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = verticalPadding),
                )
            }

            // Only a plain Modifier is passed here, because the caller's modifier has already been
            // applied to the surface.
            dialogContent(
                // @formatter:off
                modifier = Modifier,
                title = title,
                annotatedText = annotatedText,
                message = message,
                input = input,
                orientation = orientation,
                buttonStyle = buttonStyle,
                buttons = buttons
                // @formatter:on
            )
        }
    }
}

/**
 * [orientedDivider]
 * 방향에 따라 구분선을 표시하는 컴포저블 함수입니다.
 *
 * @param orientation 버튼 방향
 */
@Composable
fun orientedDivider(orientation: Orientation) {
    // HORIZONTAL buttons sit side by side, so they are separated by a vertical line. VERTICAL
    // buttons are stacked, so they are separated by a horizontal line.
    if (orientation == Orientation.HORIZONTAL) {
        VerticalDivider(thickness = 1.dp, color = currentColors().divider)
    } else {
        Divider(thickness = 1.dp, color = currentColors().divider)
    }
}

/**
 * [dialogContent]
 * 다이얼로그 컨텐츠를 표시하는 컴포저블 함수입니다.
 *
 * @param modifier 모디파이어
 * @param title 제목
 * @param annotatedText 서식이 적용된 텍스트
 * @param message 메시지
 * @param input 입력 필드 모델
 * @param orientation 버튼 방향
 * @param buttonStyle 버튼 스타일
 * @param buttons 버튼 목록
 */
@Composable
fun dialogContent(
    modifier: Modifier,
    title: String?,
    annotatedText: AnnotatedString?,
    message: String?,
    input: DialogInputModel?,
    orientation: Orientation,
    buttonStyle: ButtonStyle,
    buttons: List<DialogButtonModel>,
) {
    Column {
        // This text column has top and side padding but none at the bottom. The bottom gap comes
        // from the divider's top padding or from the ROUNDED group's padding. weight(1f, fill =
        // false) measures this column after the unweighted button area, so when height is short
        // the text shrinks rather than the buttons.
        Column(
            modifier
                .widthIn(min = 300.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f, fill = false)
                .padding(top = verticalPadding)
                .padding(horizontal = verticalPadding),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            title?.let {
                // The title is centred at 18.5sp and cut off with an ellipsis if it overflows.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    style = titleStyle().copy(fontSize = 18.5.sp, textAlign = TextAlign.Center),
                )
            }

            annotatedText?.let {
                // Unlike the title and message, annotated text gets no base style or centring;
                // only its own spans style it.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                )
            }

            /** Message  */
            message?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = currentColors().secondary,
                    overflow = TextOverflow.Ellipsis,
                    style = captionStyle().copy(textAlign = TextAlign.Center),
                )
            }

            /** Input  */
            input?.let {
                // The field displays it.text and reports edits through it.onTextChange, so the
                // text and the error flag come from the caller's model. maxLength is fixed at 41.
                InputTextField(
                    value = it.text,
                    onValueChange = it.onTextChange,
                    maxLength = 41,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                    isError = it.isError,
                    colors = inputFieldColors(currentColors().primary),
                )
            }
        }

        // Buttons
        if (buttonStyle == ButtonStyle.DIVIDER) {
            // Only the DIVIDER style draws a full-width line above the buttons; its 25dp top
            // padding separates it from the text.
            Divider(
                modifier = Modifier.padding(top = verticalPadding),
                thickness = 1.dp,
                color = currentColors().divider,
            )
        }

        // The buttons sit outside the weighted column, so they keep their full height when the
        // dialog is short on space.
        buttonGroup(buttons, orientation, buttonStyle)
    }
}

/**
 * [dialogButton]
 * 테마 색상이 적용된 버튼을 표시하는 컴포저블 함수입니다.
 *
 * @param modifier 모디파이어
 * @param model 버튼 모델
 * @param orientation 버튼 방향
 * @param style 버튼 스타일
 */
@Composable
fun dialogButton(
    modifier: Modifier,
    model: DialogButtonModel,
    orientation: Orientation,
    style: ButtonStyle,
) {
    val buttonModifier = when (style) {
        // The background is drawn in the circle shape before clipping. The button takes the full
        // width of its slot and is at least 40dp tall.
        ButtonStyle.ROUNDED -> modifier
            .background(model.backgroundColor, CircleShape)
            .clip(CircleShape)
            .heightIn(min = 40.dp)
            .fillMaxWidth()

        ButtonStyle.DIVIDER -> {
            // DIVIDER buttons are at least 50dp tall. In a row they fill the intrinsic height that
            // buttonGroup sets; in a column they fill the width.
            val minHeightModifier = modifier.heightIn(min = 50.dp)
            // 가로 방향이면 높이를, 세로 방향이면 너비를 채움
            (if (orientation == Orientation.HORIZONTAL) {
                minHeightModifier.then(Modifier.fillMaxHeight())
            } else {
                minHeightModifier.then(Modifier.fillMaxWidth())
            }).clip(MaterialTheme.shapes.large)
        }
    }

    // A null action leaves the button clickable, but a click does nothing. The text colour is set
    // explicitly from isEnabled, so it follows the model's colours in both states.
    Button(
        onClick = { model.action?.invoke() },
        modifier = buttonModifier,
        enabled = model.isEnabled,
        shape = if (style == ButtonStyle.DIVIDER) RectangleShape else CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = model.backgroundColor,
            contentColor = model.textColor,
            disabledContainerColor = model.disabledBackgroundColor,
            disabledContentColor = model.disabledTextColor,
        ),
    ) {
        Text(
            text = model.text,
            color = if (model.isEnabled) model.textColor else model.disabledTextColor,
        )
    }
}

/**
 * [dialogHeader]
 * 화면 너비 크기 클래스에 따라 헤더를 표시하는 컴포저블 함수입니다.
 *
 * @param header 헤더
 * @param widthSizeClass 화면 너비 크기 클래스
 */
@Composable
fun dialogHeader(
    header: DialogHeader,
    widthSizeClass: WindowWidthSizeClass?,
) {
    // When no activity is found the width class is null, and the header is never shown.
    if (widthSizeClass != null) {
        // The header is hidden only when the width is Compact and the header asks to be hidden at
        // that width. For example, Compact with hideOnCompactWidth = true hides it, while Compact
        // with false or a non-Compact width with true shows it.
        if (widthSizeClass != WindowWidthSizeClass.Compact || !header.hideOnCompactWidth) {
            // The header's height is capped, and its top corners are clipped to cornerRadius so
            // they match the surface's rounded top before the scrim background is painted.
            val headerModifier = Modifier
                .heightIn(max = HeaderDefaults.maxHeight)
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(MaterialTheme.colorScheme.scrim, RectangleShape)

            header.Content(
                if (widthSizeClass == WindowWidthSizeClass.Compact) {
                    headerModifier.then(
                        Modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    )
                } else {
                    headerModifier.then(
                        Modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    )
                }
            )
        }
    }
}

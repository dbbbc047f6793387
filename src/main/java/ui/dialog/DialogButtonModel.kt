package ui.dialog

import androidx.compose.ui.graphics.Color

/**
 * [DialogButtonModel]
 * 테마 색상이 적용된 버튼 모델입니다.
 *
 * @param text 버튼 텍스트
 * @param textColor 버튼 텍스트 색상
 * @param disabledTextColor 비활성화 상태의 버튼 텍스트 색상 (기본값: 텍스트 색상의 알파 0.5)
 * @param backgroundColor 버튼 배경 색상 (기본값: Color.Unspecified)
 * @param disabledBackgroundColor 비활성화 상태의 버튼 배경 색상 (기본값: 버튼 배경 색상)
 * @param isEnabled 버튼 활성화 여부 (기본값: true)
 * @param action 버튼 클릭 시 실행할 액션
 */
data class DialogButtonModel(
    val text: String,
    val textColor: Color,
    val disabledTextColor: Color = textColor.copy(alpha = 0.5f),
    val backgroundColor: Color = Color.Unspecified,
    val disabledBackgroundColor: Color = backgroundColor,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)?,
)

package backend.utils.dto

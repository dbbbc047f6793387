package domain

/** Source of the customer's billing state (implemented by app.choreography.repo.IapRepository). */
interface IapDataSource
